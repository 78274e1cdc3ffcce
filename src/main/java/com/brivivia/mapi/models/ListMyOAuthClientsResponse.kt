/*
 * Serializable response whose clients list has no default, so decoding requires it.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMyOAuthClientsResponse(
    val clients: List<ListMyOAuthClientsResponseClientsItem>
)
