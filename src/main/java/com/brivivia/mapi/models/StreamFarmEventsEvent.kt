/*
 * Serializable wrapper pairing a type string with the FarmEvent it carries.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
 data class StreamFarmEventsEvent(
     val type: String,
     val event: FarmEvent
 )
