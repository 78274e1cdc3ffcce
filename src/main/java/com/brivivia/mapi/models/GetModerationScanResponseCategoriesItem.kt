package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * @see com.brivivia.mapi.models.GetModerationScanResponse
 */
@Serializable
data class GetModerationScanResponseCategoriesItem(val name: String, val confidence: Double, val
severity: String? = null)
