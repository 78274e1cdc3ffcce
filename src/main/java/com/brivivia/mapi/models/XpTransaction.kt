/*
 * One record pairing a user with an amount, a source and a creation value.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only sourceId has a default, so it may be absent when decoding; every other field is required.
 */
@Serializable
data class XpTransaction(
    val id: String,
    val userId: String,
    val amount: Double,
    val source: String,
    val sourceId: String? = null,
    val created: String,
)
