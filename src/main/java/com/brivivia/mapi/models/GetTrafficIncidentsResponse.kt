/*
 * Serializable response carrying a list of incidents, an integer fetchedAt value and an optional
 * cached flag that defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetTrafficIncidentsResponse(
    val incidents: List<GetTrafficIncidentsResponseIncidentsItem>,
    val fetchedAt: Int,
    val cached: Boolean? = null
)
