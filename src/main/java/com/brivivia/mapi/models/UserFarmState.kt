package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.c_2

/**
 * Only id must be present when decoding; missing fields decode as null.
 */
@Serializable
data class UserFarmState(
    val id: String,
    val bars: c_2? = null,
    val activeBarIndex: Double? = null,
    val selectedSlot: Double? = null,
    val zoom: Double? = null,
    val visualFx: c_2? = null,
    val created: String? = null,
    val updated: String? = null,
)
