/*
 * Serializable export result whose download URL and expiry default to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ExportAnalyticsResponse(
    val downloadUrl: String? = null,
    val expiresAt: String? = null
)
