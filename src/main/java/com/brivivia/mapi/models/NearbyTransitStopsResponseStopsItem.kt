/*
 * Holds one nearby transit stop (its position, distance and optional stop details) as decoded from
 * a nearby-stops response.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Fields without defaults must appear in the input or decoding fails, while nullable fields
 * default to null when absent.
 */
@Serializable
data class NearbyTransitStopsResponseStopsItem(
    val id: String,
    val code: String ? = null,
    val name: String,
    val lat: Double,
    val lon: Double,
    val distance: Double,
    val locationType: Int ? = null,
    val parentStation: String ? = null,
    val platformCode: String ? = null,
    val wheelchairBoarding: Int ? = null,
    val routes: List<NearbyTransitStopsResponseStopsItemRoutesItem> ? = null,
)
