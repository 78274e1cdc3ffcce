/*
 * Serializable response pairing posts with users, reactions, files, friendships and follower and
 * followee id lists.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every field defaults to null, so a missing key decodes as null.
 */
@Serializable
data class ListUserPostsWithMetaResponse(
    val posts: List<Post>? = null,
    val users: List<User>? = null,
    val reactions: List<Reaction>? = null,
    val friendships: List<JsonElement?>? = null,
    val followers: List<String>? = null,
    val followees: List<String>? = null,
    val files: List<FileDoc>? = null,
)
