/*
 * Holds the fields of one file record as a value type that kotlinx.serialization can encode and
 * decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * When decoding, fields with null defaults may be absent, but a missing required field makes
 * decoding fail.
 */
@Serializable
data class FileDraft(
    val creator: String,
    val post: String? = null,
    val id: String,
    val uploadURL: String,
    val created: String,
    val filename: String? = null,
    val type: String,
    val host: String,
    val size: Double? = null,
    val width: Double? = null,
    val height: Double? = null,
    val length: Double? = null,
    val hostId: String? = null,
    val reason: String? = null,
    val supertype: String? = null)
