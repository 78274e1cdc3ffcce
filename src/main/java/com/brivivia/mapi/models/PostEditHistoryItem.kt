/*
 * Serializable edit entry; body and editedAt default to null when missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PostEditHistoryItem(
    val body: String? = null,
    val editedAt: String? = null
)
