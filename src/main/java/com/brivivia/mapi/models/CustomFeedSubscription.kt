/*
 * Serializable pairing of feed and user ids; decoding requires all three fields.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CustomFeedSubscription(
    val feedId: String,
    val userId: String,
    val created: String
)
