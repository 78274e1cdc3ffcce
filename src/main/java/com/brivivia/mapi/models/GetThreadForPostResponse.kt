/*
 * Holds a thread with its related badges, posts, users, reactions, follower lists and files as one
 * decoded response.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * All fields default to null, so absent keys still decode; friendships stay untyped JsonElement
 * values.
 */
@Serializable
data class GetThreadForPostResponse(
    val thread:    Thread?           = null,
    val badges:    List<Badge>?      = null,
    val posts:     List<Post>?       = null,
    val users:     List<User>?       = null,
    val reactions: List<Reaction>?   = null,
    val friendships: List<JsonElement?>? = null,
    val followers: List<String>?     = null,
    val followees: List<String>?     = null,
    val files:     List<FileDoc>?    = null
)
