/*
 * Holds one subscriber entry for kotlinx.serialization: user, tier, subscription time and status.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only tierName may be absent when decoding; it then becomes null.
 */
@Serializable
data class GetCreatorSubscribersResponseSubscribersItem(
    val userId: String,
    val tierId: String,
    val tierName: String? = null,
    val subscribedAt: String,
    val status: String
)
