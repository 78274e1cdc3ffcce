/*
 * Serializable error record of ids, message and creation time; omitted keys decode as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetAnalysisStatsResponseRecentErrorsItem(
    val id: String? = null,
    val postId: String? = null,
    val errorMessage: String? = null,
    val created: String? = null,
)
