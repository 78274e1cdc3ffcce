/*
 * Serializable request model holding an optional limit, typed as Double and null by default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetSearchHistoryRequest(
    val limit: Double? = null,
)
