/*
 * Serializable clip creation reply; a missing id or status key makes decoding fail.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateStreamClipResponse(
    val id: String,
    val status: String,
)
