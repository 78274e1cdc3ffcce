/*
 * Serializable response whose only content is a single boolean success flag.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PlaySoundboardClipResponse(
    val success: Boolean,
)
