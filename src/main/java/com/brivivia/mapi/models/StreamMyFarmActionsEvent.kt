/*
 * Serializable event holding a type and a FarmAction, with an error that stays null unless set.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class StreamMyFarmActionsEvent(
    val type: String,
    val action: FarmAction,
    val error: String? = null
)
