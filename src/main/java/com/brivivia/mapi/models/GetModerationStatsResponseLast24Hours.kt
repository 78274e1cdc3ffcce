/*
 * Holds optional last-24-hours counts; any field missing from the input decodes to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetModerationStatsResponseLast24Hours(
    val scans: Int? = null,
    val flagged: Int? = null,
    val resolved: Int? = null,
)
