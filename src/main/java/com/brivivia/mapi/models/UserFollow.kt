/*
 * Serializable link from follower to followee, where only updated may be absent from the JSON.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UserFollow(
    val follower: String,
    val followee: String,
    val id: String,
    val created: String,
    val updated: String? = null,
)
