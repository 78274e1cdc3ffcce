/*
 * Serializable record tying a hashtag to a post; only group may be omitted, then null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class HashtagUsage(
	val id: String,
	val hashtag: String,
	val post: String,
	val group: String? = null,
	val originalText: String,
	val lowerText: String,
	val created: String,
	val author: String
)
