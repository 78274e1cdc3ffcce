/*
 * Holds one maneuver entry of a route response as a kotlinx-serialization data class whose fields
 * are all nullable.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object missing any key still decodes, and the nested
 * lane items must be serializable too.
 */
@Serializable
data class RouteResponseManeuversItem(
    val type: Int? = null,
    val instruction: String? = null,
    val length: Double? = null,
    val time: Double? = null,
    val beginShapeIndex: Int? = null,
    val endShapeIndex: Int? = null,
    val streetNames: List<String>? = null,
    val verbalPreTransitionInstruction: String? = null,
    val verbalPostTransitionInstruction: String? = null,
    val speedLimit: Int? = null,
    val speedLimitUnit: String? = null,
    val lanes: List<RouteResponseManeuversItemLanesItem>? = null,
)
