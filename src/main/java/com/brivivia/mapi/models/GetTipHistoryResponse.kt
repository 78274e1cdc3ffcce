/*
 * Holds a page of tips; a missing nextCursor decodes as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetTipHistoryResponse(
    val tips: List<GetTipHistoryResponseTipsItem>,
    val nextCursor: String? = null,
)
