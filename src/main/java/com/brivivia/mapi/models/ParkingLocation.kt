package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Data model for the ParkingLocation entity — parking lots and garages.
 */
@Serializable
data class ParkingLocation(
    val id: String,

    // ── Core identity ─────────────────────────────────────────────────────────
    val name: String,
    val operatorName: String? = null,
    val lat: Double,
    val lon: Double,
    val address: String? = null,

    // ── Type ──────────────────────────────────────────────────────────────────
    val parkingType: String,

    // ── Capacity ──────────────────────────────────────────────────────────────
    val totalSpaces: Double? = null,
    val availableSpaces: Double? = null,
    val handicapSpaces: Double? = null,
    val evChargingSpaces: Double? = null,

    // ── Pricing ───────────────────────────────────────────────────────────────
    val pricingType: String? = null,
    val pricePerHour: Double? = null,
    val pricePerDay: Double? = null,
    val maxDailyRate: Double? = null,
    val currency: String? = null,

    // ── Hours ─────────────────────────────────────────────────────────────────
    val open24Hours: Boolean? = null,
    val openingHours: String? = null,

    // ── Features ──────────────────────────────────────────────────────────────
    val isCovered: Boolean? = null,
    val hasSecurityGuard: Boolean? = null,
    val hasCamera: Boolean? = null,
    val hasElevator: Boolean? = null,
    val hasRestrooms: Boolean? = null,

    // ── Accepted payment ──────────────────────────────────────────────────────
    val acceptsCash: Boolean? = null,
    val acceptsCredit: Boolean? = null,
    val acceptsApp: Boolean? = null,

    // ── Height limit ──────────────────────────────────────────────────────────
    val heightLimitMeters: Double? = null,

    // ── Rating ────────────────────────────────────────────────────────────────
    val rating: Double? = null,
    val reviewCount: Double? = null,

    // ── Real-time availability capability ─────────────────────────────────────
    val hasRealTimeData: Boolean? = null,
    val lastAvailabilityUpdate: String? = null,

    // ── Geo index ─────────────────────────────────────────────────────────────
    val geohash: String? = null,

    // ── Metadata ──────────────────────────────────────────────────────────────
    val osmId: String? = null,
    val createdAt: String,
    val updatedAt: String? = null
)
