/*
 * Serializable record of one user's friend identifiers, count and timestamps; updated defaults to
 * null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class FriendList(
    val user: String,
    val friends: List<String>,
    val count: Double,
    val created: String,
    val updated: String? = null
)
