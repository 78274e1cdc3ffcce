/*
 * Optional filter criteria nested inside a feed creation request; each field defaults to null, so
 * callers can supply any subset.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateCustomFeedRequestRules(
    val includeGroups: List<String>? = null,
    val excludeGroups: List<String>? = null,
    val hashtags: List<String>? = null,
    val minLikes: Int? = null,
    val postTypes: List<String>? = null,
    val authorIds: List<String>? = null,
    val excludeAuthors: List<String>? = null
)
