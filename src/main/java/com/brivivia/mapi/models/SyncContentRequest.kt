/*
 * Serializable sync request carrying a since value and an optional list of types.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SyncContentRequest(
    val since: String,
    val types: List<String>? = null
)
