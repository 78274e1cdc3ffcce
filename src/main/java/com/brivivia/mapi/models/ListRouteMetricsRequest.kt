/*
 * Serializable request whose only field, route, is null when it is omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListRouteMetricsRequest(
    val route: String? = null,
)
