/*
 * Holds one saved place for a user, with its name, coordinates, type and optional usage data.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * When decoding, fields with a null default may be missing; all others are required.
 */
@Serializable
data class SavedPlace(
    val id: String,
    val userId: String,
    val name: String,
    val address: String? = null,
    val lat: Double,
    val lon: Double,
    val placeType: String,
    val osmId: String? = null,
    val icon: String? = null,
    val created: String,
    val lastUsed: String? = null,
    val useCount: Double? = null,
)
