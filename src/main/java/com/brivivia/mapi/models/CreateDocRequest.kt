/*
 * Serializable request model where only title is required, and each other field defaults to null
 * when not given.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateDocRequest(
    val groupId: String? = null,
    val parentId: String? = null,
    val kind: String? = null,
    val view: String? = null,
    val format: String? = null,
    val title: String,
    val body: String? = null,
    val sortOrder: Double? = null,
)
