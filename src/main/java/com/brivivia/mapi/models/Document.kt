/*
 * Serializable metadata for a document; every field is required, and size, length and created are
 * held as strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Document(
    val id: String,
    val url: String,
    val title: String,
    val description: String,
    val type: String,
    val size: String,
    val length: String,
    val created: String,
    val author: String
)
