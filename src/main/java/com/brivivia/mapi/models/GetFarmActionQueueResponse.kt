/*
 * Serializable response that wraps the farm action queue as a list of FarmAction items.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetFarmActionQueueResponse(val actions: List<FarmAction>)
