/*
 * Holds four strings, including two user IDs and created, as one kotlinx-serializable value.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class MutedUser(
    val id: String,
    val userId: String,
    val mutedUserId: String,
    val created: String
)
