/*
 * Describes a followed hashtag with a required id and tag; postCount is an optional string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListFollowedHashtagsResponseItem(val id: String, val tag: String, val postCount: String? = null)
