/*
 * Serializable record of one saved version of a document, linked to its parent document by docId.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * When decoding, body and summary may be absent and become null; version is a Double, so a value
 * such as 1.5 fits.
 */
@Serializable
data class DocVersion(
    val id: String,
    val docId: String,
    val version: Double,
    val title: String,
    val body: String? = null,
    val format: String,
    val editorId: String,
    val summary: String? = null,
    val created: String
)
