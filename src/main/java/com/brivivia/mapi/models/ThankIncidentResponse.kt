/*
 * Serializable response with a success flag, a Double count and an optional flag that defaults to
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ThankIncidentResponse(
    val success: Boolean,
    val thanksCount: Double,
    val alreadyThanked: Boolean? = null
)
