/*
 * Carries optional recipe-list filters and paging values; every field defaults to null when
 * omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListRecipesRequest(
    val outputItem: String? = null,
    val requiredTier: String? = null,
    val includeHidden: Boolean? = null,
    val limit: Int? = null,
    val offset: Int? = null,
)
