/*
 * Serializable model with id and status strings, both required when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SendTipResponse(
    val id: String,
    val status: String
)
