/*
 * Models one traffic flow segment as a serializable data class, and any of its fields may be
 * absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a JSON key missing from a segment decodes as null instead of
 * failing.
 */
@Serializable
data class GetTrafficFlowResponseFlowSegmentsItem(
    val roadName: String? = null,
    val roadCategory: String? = null,
    val currentSpeed: Double? = null,
    val freeFlowSpeed: Double? = null,
    val currentTravelTime: Double? = null,
    val freeFlowTravelTime: Double? = null,
    val confidence: Double? = null,
    val jamFactor: Double? = null,
    val coordinates: List<List<Double>>? = null
)
