/*
 * Serializable gift-history request: creatorId is required, while limit and offset default to
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListGiftHistoryRequest(
    val creatorId: String,
    val limit: Int? = null,
    val offset: Int? = null,
)
