/*
 * Immutable wiki page record that kotlinx.serialization can encode and decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Fields defaulting to null may be absent from decoded input; the rest are required, and
 * timestamps stay plain strings.
 */
@Serializable
data class WikiPage(
    val id: String,
    val groupId: String,
    val parentPageId: String? = null,
    val title: String,
    val slug: String,
    val body: String,
    val version: Double,
    val editedBy: String? = null,
    val createdBy: String,
    val sortOrder: Double? = null,
    val pinned: Boolean? = null,
    val locked: Boolean? = null,
    val created: String,
    val updated: String,
    val deleted: String? = null,
)
