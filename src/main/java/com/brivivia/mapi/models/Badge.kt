/*
 * Serializable badge record where description and updated may be omitted and become null, while
 * the other fields are required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Badge(
    val description: String? = null,
    val id: String,
    val icon: String,
    val name: String,
    val created: String,
    val updated: String? = null,
)
