/*
 * Holds one EV charging station record as a serializable value type covering location, port
 * counts, power, pricing, access, amenities, live status and outside identifiers, with connector
 * types kept as a raw JSON array rather than a typed list.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

/**
 * Under kotlinx.serialization only id, name, lat, lon and createdAt have no default, so decoding
 * fails when any of these keys is missing, while every other property becomes null when its key is
 * absent.
 */
@Serializable
data class EvChargingStation(
    val id: String,
    val name: String,
    val operatorName: String? = null,
    val networkName: String? = null,
    val lat: Double,
    val lon: Double,
    val address: String? = null,
    val totalPorts: Double? = null,
    val availablePorts: Double? = null,
    val maxPowerKw: Double? = null,
    val connectorTypes: JsonArray? = null,
    val pricingType: String? = null,
    val pricePerKwh: Double? = null,
    val pricePerMinute: Double? = null,
    val currency: String? = null,
    val accessType: String? = null,
    val requiresPayment: Boolean? = null,
    val requiresMembership: Boolean? = null,
    val hasRestrooms: Boolean? = null,
    val hasWifi: Boolean? = null,
    val hasFood: Boolean? = null,
    val hasShopping: Boolean? = null,
    val parkingType: String? = null,
    val operationalStatus: String? = null,
    val lastStatusUpdate: String? = null,
    val lastStatusReporterId: String? = null,
    val rating: Double? = null,
    val reviewCount: Double? = null,
    val geohash: String? = null,
    val ocmId: String? = null,
    val osmId: String? = null,
    val createdAt: String,
    val updatedAt: String? = null
)
