/*
 * Serializable page of scan items; nextCursor is null whenever the payload omits it.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListModerationScansResponse(
    val scans: List<ListModerationScansResponseScansItem>,
    val nextCursor: String? = null,
)
