/*
 * Wraps the categories list; it has no default, so decoding requires it.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetStreamCategoriesResponse(
    val categories: List<GetStreamCategoriesResponseCategoriesItem>
)
