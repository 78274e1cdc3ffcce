/*
 * Serializable request with a required h3Index and an optional k that is null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class H3NeighborsRequest(
    val h3Index: String,
    val k: Int? = null,
)
