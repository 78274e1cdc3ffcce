/*
 * Serializable result of creating a listing; every field is required when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateListingResponse(
    val id: String,
    val title: String,
    val price: Int,
    val currency: String,
    val status: String,
    val created: String
)
