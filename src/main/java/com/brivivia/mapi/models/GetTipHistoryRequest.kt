/*
 * Serializable request whose cursor, limit and direction are all optional and default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetTipHistoryRequest(
    val cursor: String? = null,
    val limit: Int? = null,
    val direction: String? = null,
)
