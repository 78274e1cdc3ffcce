/*
 * Holds one serializable edit entry whose body and editedAt may each be absent, defaulting to
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ScoredPostEditHistoryItem(
    val body: String? = null,
    val editedAt: String? = null
)
