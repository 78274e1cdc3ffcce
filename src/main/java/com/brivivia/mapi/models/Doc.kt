/*
 * Holds one document record as an immutable value that kotlinx.serialization can encode and
 * decode, keeping timestamps as strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails unless id, kind, format, title, revision and created are present; any other
 * absent property defaults to null.
 */
@Serializable
data class Doc(
    val id: String,
    val parentId: String? = null,
    val kind: String,
    val view: String? = null,
    val format: String,
    val title: String,
    val slug: String? = null,
    val body: String? = null,
    val revision: Double,
    val authorId: String? = null,
    val editorId: String? = null,
    val pinned: Boolean? = null,
    val sortOrder: Double? = null,
    val locked: Boolean? = null,
    val created: String,
    val updated: String? = null,
    val deleted: String? = null,
    val groupId: String? = null,
    val ownerId: String? = null,
)
