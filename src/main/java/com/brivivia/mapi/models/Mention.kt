/*
 * Serializable mention record whose six string fields are all required when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Mention(
    val author: String,
    val id: String,
    val type: String,
    val target: String,
    val created: String,
    val post: String
)
