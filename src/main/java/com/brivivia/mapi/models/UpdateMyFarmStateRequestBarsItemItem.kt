/*
 * Serializable holder for an optional item type and item id, both null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateMyFarmStateRequestBarsItemItem (
    val itemType : String? = null,
    val itemId : String? = null,
)
