/*
 * Serializable request with one required type string; decoding input without it throws.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CheckInStreakRequest (
    val type: String
)
