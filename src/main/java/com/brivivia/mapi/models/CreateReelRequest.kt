/*
 * Serializable reel fields; all four are nullable and default to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateReelRequest(
    val caption: String? = null,
    val duration: Int? = null,
    val soundId: String? = null,
    val hashtags: List<String>? = null
)
