/*
 * Serializable request body whose single quantity field is required, since it has no default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CraftSubstrateRequest(
    val quantity: Int
)
