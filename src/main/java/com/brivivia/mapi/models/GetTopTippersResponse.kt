/*
 * Serializable wrapper holding the list of top-tipper entries in one response.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetTopTippersResponse(
    val tippers: List<GetTopTippersResponseTippersItem>
)
