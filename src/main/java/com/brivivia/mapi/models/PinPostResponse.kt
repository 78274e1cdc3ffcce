/*
 * Serializable response whose nullable success flag falls back to null when missing from decoded
 * input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PinPostResponse(
    val success: Boolean? = null
)
