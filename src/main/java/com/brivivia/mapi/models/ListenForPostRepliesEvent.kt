/*
 * Serializable event holding a list of Post values, all required when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListenForPostRepliesEvent(
    val posts: List<Post>
)
