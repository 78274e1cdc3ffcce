/*
 * Serializable request holding one required, non-null group identifier string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListSoundboardClipsRequest(
    val groupId: String
)
