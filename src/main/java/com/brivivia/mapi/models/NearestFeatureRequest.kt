package com.brivivia.mapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request to find the nearest feature of given category/categories.
 *
 * @param lat Latitude of the reference point.
 * @param lon Longitude of the reference point.
 * @param categories Categories of features to search for.
 * @param radius Search radius.
 * @param limit Maximum number of results to return.
 */

@Serializable

data class NearestFeatureRequest(

    @SerialName(value = "lat") val lat: kotlin.Double,

    @SerialName(value = "lon") val lon: kotlin.Double,

    @SerialName(value = "categories") val categories: kotlin.collections.List<kotlin.String>? = null,

    @SerialName(value = "radius") val radius: kotlin.Double? = null,

    @SerialName(value = "limit") val limit: kotlin.Int? = null

)
