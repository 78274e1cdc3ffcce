/*
 * Holds a channel id and a deafened flag for kotlinx serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding input missing either one throws.
 */
@Serializable
data class DeafenSelfRequest(
    val channelId: String,
    val deafened: Boolean
)
