/*
 * Serializable rain state: a raining flag plus an optional expiresAt value that defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetFarmRainStateResponse(val isRaining: Boolean, val expiresAt: Double? = null)
