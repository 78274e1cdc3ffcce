/*
 * Holds one departure from a transit departures JSON response as a kotlinx.serialization data
 * class, with each property tied to its JSON key through @SerialName.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Five properties have no default: routeId, routeShortName, tripId, headsign and
 * scheduledDeparture, so decoding throws a MissingFieldException when any of them is absent. Every
 * other key may be left out and then reads as null. For example, a departure sent without
 * realtimeDeparture or departureDelay decodes with both as null.
 */
@Serializable
data class TransitDeparturesResponseDeparturesItem(

    @SerialName("routeId")
    val routeId: String,

    @SerialName("routeShortName")
    val routeShortName: String,

    @SerialName("routeLongName")
    val routeLongName: String? = null,

    @SerialName("routeColor")
    val routeColor: String? = null,

    @SerialName("routeTextColor")
    val routeTextColor: String? = null,

    @SerialName("mode")
    val mode: String? = null,

    @SerialName("agencyName")
    val agencyName: String? = null,

    @SerialName("tripId")
    val tripId: String,

    @SerialName("headsign")
    val headsign: String,

    @SerialName("direction")
    val direction: Int? = null,

    @SerialName("scheduledDeparture")
    val scheduledDeparture: String,

    @SerialName("realtimeDeparture")
    val realtimeDeparture: String? = null,

    @SerialName("departureDelay")
    val departureDelay: Int? = null,

    @SerialName("minutesUntilDeparture")
    val minutesUntilDeparture: Double? = null,

    @SerialName("realtime")
    val realtime: Boolean? = null,

    @SerialName("status")
    val status: String? = null,

    @SerialName("vehicleId")
    val vehicleId: String? = null,

    @SerialName("occupancyStatus")
    val occupancyStatus: String? = null,

    @SerialName("wheelchairAccessible")
    val wheelchairAccessible: Boolean? = null,

    @SerialName("bikesAllowed")
    val bikesAllowed: Boolean? = null
)
