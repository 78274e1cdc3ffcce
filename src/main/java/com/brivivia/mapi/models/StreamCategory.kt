/*
 * Serializable record with four required strings and two nullable fields that default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails if id, name, slug or created is missing, since they lack defaults.
 */
@Serializable
data class StreamCategory(
    val id: String,
    val name: String,
    val slug:String,
    val iconUrl: String? = null,
    val activeStreamCount: Double? = null,
    val created: String,
)
