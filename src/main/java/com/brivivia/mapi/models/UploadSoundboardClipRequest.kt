/*
 * Serializable request naming a group and clip, with an optional emoji defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UploadSoundboardClipRequest(
    val groupId: String,
    val name: String,
    val emoji: String? = null,
)
