/*
 * Serializable per-media-type counts; any field missing from the decoded input becomes null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetAnalysisStatsResponseMediaTypeCounts(
    val text: Int? = null,
    val image: Int? = null,
    val video: Int? = null,
    val mixed: Int? = null,
)
