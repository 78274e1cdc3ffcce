/*
 * Serializable holder for an optional integer type and string value, both null when absent from
 * input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RouteRequestDateTime(
    val type: Int? = null,
    val value: String? = null
)
