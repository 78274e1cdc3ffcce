/*
 * Serializable scan record; id, contentId, overallScore and scannedAt must be present, others
 * default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListModerationScansResponseScansItem(
    val id: String,
    val contentId: String,
    val contentType: String? = null,
    val overallScore: Double,
    val autoAction: String? = null,
    val scannedAt: String,
)
