/*
 * One source-to-target entry; each field defaults to null when absent from decoded input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class MatrixResponseSourcesToTargetsItemItem(
    val distance: Double? = null,
    val time: Double? = null,
    val fromIndex: Int? = null,
    val toIndex: Int? = null
)
