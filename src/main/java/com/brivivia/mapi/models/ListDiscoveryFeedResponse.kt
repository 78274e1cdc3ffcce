/*
 * Holds a discovery feed reply as separate nullable lists, one per kind of item.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable


/**
 * Null defaults let absent keys decode without error.
 */
@Serializable

data class ListDiscoveryFeedResponse (

    val badges: List<Badge>? = null,

    val posts: List<Post>? = null,

    val users: List<User>? = null,

    val reactions: List<Reaction>? = null,

    val files: List<FileDoc>? = null,

    val threads: List<Thread>? = null,

    val groups: List<ListDiscoveryFeedResponseGroupsItem>? = null

)
