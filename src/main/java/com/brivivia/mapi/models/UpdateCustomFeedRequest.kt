/*
 * Serializable payload in which feedId names a feed and every other field is optional, defaulting
 * to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateCustomFeedRequest(
    val feedId: String,
    val name: String? = null,
    val description: String? = null,
    val rules: UpdateCustomFeedRequestRules? = null,
    val isPublic: Boolean? = null
)
