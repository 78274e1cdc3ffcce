/*
 * Serializable hashtag record; updated defaults to null, so input may omit it.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Hashtag(
    val id: String,
    val lowerText: String,
    val created: String,
    val updated: String? = null,
    val usages: String
)
