/*
 * Request body for creating a custom feed, where description and isPublic default to null when
 * omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateCustomFeedRequest(
    val name: String,
    val description: String? = null,
    val rules: CreateCustomFeedRequestRules,
    val isPublic: Boolean? = null
)
