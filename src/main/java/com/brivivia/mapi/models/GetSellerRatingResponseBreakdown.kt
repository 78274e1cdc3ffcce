/*
 * Maps a JSON object with keys "1" to "5" onto optional integers, and any key missing from the
 * input decodes as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetSellerRatingResponseBreakdown (
    @SerialName("1") val `1`: Int? = null,
    @SerialName("2") val `2`: Int? = null,
    @SerialName("3") val `3`: Int? = null,
    @SerialName("4") val `4`: Int? = null,
    @SerialName("5") val `5`: Int? = null
)
