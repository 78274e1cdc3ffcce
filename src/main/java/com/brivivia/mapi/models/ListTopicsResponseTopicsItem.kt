/*
 * Serializable topic entry: id and name are required, while description and postCount default to
 * null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListTopicsResponseTopicsItem(
    val id: String,
    val name: String,
    val description: String? = null,
    val postCount: String? = null
)
