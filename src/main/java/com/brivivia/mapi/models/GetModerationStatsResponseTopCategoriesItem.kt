/*
 * Serializable pair of a category name and its count in moderation stats.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetModerationStatsResponseTopCategoriesItem(
    val category: String,
    val count: Int
)
