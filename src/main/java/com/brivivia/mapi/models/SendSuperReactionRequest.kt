/*
 * Serializable request body that carries a post identifier, a type string and an integer amount.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SendSuperReactionRequest(
    val postId: String,
    val type: String,
    val amount: Int,
)
