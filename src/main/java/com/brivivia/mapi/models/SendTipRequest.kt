/*
 * Serializable tip payload; postId and message default to null, so constructors and decoded input
 * may omit them.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SendTipRequest(
    val recipientId: String,
    val amount: Int,
    val currency: String,
    val postId: String? = null,
    val message: String? = null
)
