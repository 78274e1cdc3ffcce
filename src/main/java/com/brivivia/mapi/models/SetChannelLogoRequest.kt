/*
 * Serializable request body pairing a data string with a channel string, and decoding fails if
 * either field is missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SetChannelLogoRequest(
    val data: String,
    val channel: String
)
