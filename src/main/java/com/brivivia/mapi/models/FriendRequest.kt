/*
 * Serializable friend request linking sender and recipient ids; updated defaults to null when
 * missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class FriendRequest(
    val created: String,
    val from: String,
    val id: String,
    val to: String,
    val updated: String? = null
)
