/*
 * Wraps one incident identifier, held as a Double, in a value kotlinx serialization can encode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ThankIncidentRequest(
    val incidentId: Double
)
