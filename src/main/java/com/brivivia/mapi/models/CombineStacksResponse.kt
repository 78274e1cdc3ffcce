/*
 * Serializable wrapper holding the combined result in one required field.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CombineStacksResponse(
    val combined: CombineStacksResponseCombined
)
