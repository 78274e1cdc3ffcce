/*
 * Serializable record of one gift-history entry; gifterId, isAnonymous and isRandom default to
 * null when absent from decoded input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListGiftHistoryResponseItem(
    val id: String,
    val gifterId: String? = null,
    val recipientId: String,
    val tierName: String,
    val isAnonymous: Boolean? = null,
    val isRandom: Boolean? = null,
    val created: String
)
