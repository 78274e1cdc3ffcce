/*
 * Serializable model of one entry in a listings response; thumbnailId and sellerRating may be
 * omitted and then decode as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListListingsResponseListingsItem (
    val id: String,
    val sellerId: String,
    val title: String,
    val price: Int,
    val currency: String,
    val type: String,
    val thumbnailId: String? = null,
    val sellerRating: Double? = null,
    val created: String,
)
