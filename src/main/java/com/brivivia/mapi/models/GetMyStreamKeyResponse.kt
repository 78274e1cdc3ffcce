/*
 * Serializable stream credentials and status, with all four fields required when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetMyStreamKeyResponse(
    val streamId: String,
    val streamKey: String,
    val rtmpUrl: String,
    val status: String
)
