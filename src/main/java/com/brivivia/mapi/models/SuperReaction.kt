/*
 * Holds one serializable super reaction: its sender, post, type, amount as text and an optional
 * animation id.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SuperReaction(
    val id: String,
    val senderId: String,
    val postId: String,
    val type: String,
    val amount: String,
    val animationId: String? = null,
    val created: String
)
