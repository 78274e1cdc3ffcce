/*
 * Serializable entry pairing a User with a viewedAt string and an optional reaction that defaults
 * to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetStoryViewersResponseItem(
    val user: User,
    val viewedAt: String,
    val reaction: String? = null
)
