/*
 * Serializable harvest result pairing the list of FarmDrop items with an integer harvest quantity.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class HarvestTreeResponse (val drops: List<FarmDrop>, val harvestQuantity: Int)
