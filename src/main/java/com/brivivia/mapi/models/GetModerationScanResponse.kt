package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Get a content moderation scan result
 */
@Serializable
data class GetModerationScanResponse(val id: String,
                                     val contentId: String,
                                     val contentType: String? = null,
                                     val categories: List<GetModerationScanResponseCategoriesItem>,
                                     val overallScore: Double,
                                     val autoAction: String? = null,
                                     val modelVersion: String? = null,
                                     val scannedAt: String)
