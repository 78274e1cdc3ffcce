/*
 * Serializable warning record with its own id; created falls back to null when the input omits it.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AddContentWarningResponse(
    val id: String,
    val postId: String,
    val category: String,
    val label: String,
    val created: String? = null
)
