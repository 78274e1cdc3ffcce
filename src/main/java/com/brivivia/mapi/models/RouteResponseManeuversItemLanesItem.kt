/*
 * Serializable lane record whose two fields default to null when the JSON omits them.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RouteResponseManeuversItemLanesItem(
    val directions: List<String>? = null,
    val active: Boolean? = null
)
