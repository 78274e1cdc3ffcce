/*
 * Carries one group icon draft record, including its upload URL and file details, which
 * kotlinx.serialization converts to and from serialized form.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Filename, type, size, width and height decode as null when absent from input; every other field
 * is required.
 */
@Serializable
data class GroupIconDraft(
    val creator: String,
    val id: String,
    val uploadURL: String,
    val created: String,
    val filename: String? = null,
    val type: String? = null,
    val size: Double? = null,
    val width: Double? = null,
    val height: Double? = null,
    val hostId: String,
    val group: String
)
