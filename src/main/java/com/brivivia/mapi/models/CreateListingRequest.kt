/*
 * Serializable body for creating a listing via kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Defaulted nullable fields may be absent when decoding.
 */
@Serializable
data class CreateListingRequest(
    val title: String,
    val description: String,
    val price: Int,
    val currency: String,
    val category: String? = null,
    val imageIds: List<String>? = null,
    val type: String,
    val tags: List<String>? = null,
    val quantity: Int? = null
)
