/*
 * Holds one transit route as decoded from JSON by kotlinx.serialization, with its id, names, mode,
 * colours and agency name kept as plain strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a route whose JSON lacks any of these keys still decodes.
 */
@Serializable

data class NearbyTransitStopsResponseStopsItemRoutesItem(

    @SerialName(value = "id") val id: kotlin.String? = null,

    @SerialName(value = "shortName") val shortName: kotlin.String? = null,

    @SerialName(value = "longName") val longName: kotlin.String? = null,

    @SerialName(value = "mode") val mode: kotlin.String? = null,

    @SerialName(value = "color") val color: kotlin.String? = null,

    @SerialName(value = "textColor") val textColor: kotlin.String? = null,

    @SerialName(value = "agencyName") val agencyName: kotlin.String? = null

)
