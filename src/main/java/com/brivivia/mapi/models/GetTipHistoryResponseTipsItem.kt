/*
 * One tip record, where postId and message default to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Fields without defaults are required, so decoding input that lacks one of them fails.
 */
@Serializable
data class GetTipHistoryResponseTipsItem(
    val id: String,
    val senderId: String,
    val recipientId: String,
    val amount: Int,
    val currency: String,
    val postId: String? = null,
    val message: String? = null,
    val status: String,
    val created: String,
)
