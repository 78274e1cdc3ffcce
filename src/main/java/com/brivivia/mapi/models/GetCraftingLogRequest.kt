/*
 * Serializable request with optional recipe, limit and offset fields, each defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetCraftingLogRequest(
    val recipe: String? = null,

    val limit: Int? = null,

    val offset: Int? = null
)
