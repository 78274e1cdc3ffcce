/*
 * Serializable request for a listing picked by its required id; every other field is optional and
 * defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateListingRequest(
    val id: String,
    val title: String? = null,
    val description: String? = null,
    val price: Int? = null,
    val category: String? = null,
    val imageIds: List<String>? = null,
    val tags: List<String>? = null,
    val quantity: Int? = null,
    val status: String? = null,
)
