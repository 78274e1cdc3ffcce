/*
 * Holds one fuel station record whose only required fields are its id, name, coordinates and
 * creation timestamp; prices, amenities, payment options and ratings may be missing, meaning
 * unknown.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * The serialization plugin generates the serializer. Properties with a null default may be missing
 * from the input and then decode as null. Missing id, name, lat, lon or createdAt makes decoding
 * fail.
 */
@Serializable
data class FuelStation(
    val id: String,
    val name: String,
    val brand: String? = null,
    val lat: Double,
    val lon: Double,
    val address: String? = null,
    val open24Hours: Boolean? = null,
    val openingHours: String? = null,
    val regularPrice: Double? = null,
    val midgradePrice: Double? = null,
    val premiumPrice: Double? = null,
    val dieselPrice: Double? = null,
    val e85Price: Double? = null,
    val priceUnit: String? = null,
    val currency: String? = null,
    val hasConvenienceStore: Boolean? = null,
    val hasCarWash: Boolean? = null,
    val hasRestrooms: Boolean? = null,
    val hasAtm: Boolean? = null,
    val hasAir: Boolean? = null,
    val acceptsCash: Boolean? = null,
    val acceptsCredit: Boolean? = null,
    val priceLastUpdated: String? = null,
    val priceLastReporterId: String? = null,
    val rating: Double? = null,
    val reviewCount: Double? = null,
    val geohash: String? = null,
    val sourceId: String? = null,
    val createdAt: String,
    val updatedAt: String? = null
)
