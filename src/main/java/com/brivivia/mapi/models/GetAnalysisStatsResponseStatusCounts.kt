/*
 * Serializable per-status counts; any count missing from the input decodes as null through its
 * default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetAnalysisStatsResponseStatusCounts(
    val pending: Int? = null,
    val processing: Int? = null,
    val completed: Int? = null,
    val failed: Int? = null
)
