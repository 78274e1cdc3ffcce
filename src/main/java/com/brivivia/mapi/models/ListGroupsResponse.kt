/*
 * Serializable response wrapping a required list of Group values; decoding fails without it.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListGroupsResponse(
    val groups: List<Group>,
)
