/*
 * Serializable friendship between the listed users; deleted defaults to null when the field is
 * absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Friendship(
    val created: String,
    val id: String,
    val users: List<String>,
    val deleted: String? = null
)
