/*
 * Serializable response carrying one flag for whether farm rain is on.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ToggleFarmRainResponse(
    val isRaining: Boolean
)
