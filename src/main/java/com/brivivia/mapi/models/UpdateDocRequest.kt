/*
 * Serializable request naming a doc by its required docId, with every other field nullable and
 * defaulting to null, so callers can fill in only some fields.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * With kotlinx Json's default settings, fields still at their default null are left out of the
 * encoded output.
 */
@Serializable
data class UpdateDocRequest(
    val docId: String,
    val title: String? = null,
    val body: String? = null,
    val format: String? = null,
    val view: String? = null,
    val pinned: Boolean? = null,
    val sortOrder: Double? = null,
    val locked: Boolean? = null,
    val expectedRevision: Double? = null,
)
