/*
 * Serializable response holding a home value and a list of connection items.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetVisibleFarmsResponse(
    val home: GetVisibleFarmsResponseHome,
    val connections: List<GetVisibleFarmsResponseConnectionsItem>
)
