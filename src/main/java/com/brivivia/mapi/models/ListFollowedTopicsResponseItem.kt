/*
 * Serializable followed-topic entry; description and postCount default to null when absent from
 * input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListFollowedTopicsResponseItem(
    val id: String,
    val name: String,
    val description: String? = null,
    val postCount: String? = null
)
