/*
 * Serializable request body for farm state, where bars nests a list of item lists and every field
 * is nullable and defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateMyFarmStateRequest(
    val bars: kotlin.collections.List<kotlin.collections.List<UpdateMyFarmStateRequestBarsItemItem>>? = null,
    val activeBarIndex: kotlin.Int? = null,
    val selectedSlot: kotlin.Int? = null,
    val zoom: kotlin.Double? = null,
    val visualFx: UpdateMyFarmStateRequestVisualFx? = null
)
