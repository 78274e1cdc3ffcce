package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Response for get listing operation.
 */
@Serializable
data class GetListingResponse(
    val id: String,
    val sellerId: String,
    val title: String,
    val description: String? = null,
    val price: Int,
    val currency: String,
    val category: String? = null,
    val type: String,
    val imageIds: List<String>? = null,
    val tags: List<String>? = null,
    val quantity: Int? = null,
    val status: String,
    val sellerRating: Double? = null,
    val created: String,
    val updated: String? = null
)
