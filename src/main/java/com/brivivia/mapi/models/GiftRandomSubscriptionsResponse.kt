/*
 * Serializable result of a batch gift: its batch id, the gifted count, and the recipient ids.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GiftRandomSubscriptionsResponse(
    val batchId: String,
    val gifted: Int,
    val recipientIds: List<String>
)
