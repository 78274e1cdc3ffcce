/*
 * Serializable request shaped like the groups request, with one optional limit defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListTrendingSoundsRequest(
    val limit: Int? = null,
)
