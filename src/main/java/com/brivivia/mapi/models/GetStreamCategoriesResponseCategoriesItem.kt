/*
 * Describes one stream category; iconUrl and activeStreamCount default to null when absent from
 * input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetStreamCategoriesResponseCategoriesItem(
    val id: String,
    val name: String,
    val slug: String,
    val iconUrl: String? = null,
    val activeStreamCount: Int? = null
)
