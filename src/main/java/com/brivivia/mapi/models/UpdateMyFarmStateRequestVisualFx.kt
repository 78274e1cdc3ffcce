/*
 * Serializable trio of optional effect toggles, each defaulting to null when not supplied.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateMyFarmStateRequestVisualFx (
    val colorPulse : Boolean? = null,
    val filmGrain : Boolean? = null,
    val breathing : Boolean? = null,
)
