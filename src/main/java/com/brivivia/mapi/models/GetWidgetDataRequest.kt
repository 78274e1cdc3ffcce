/*
 * Serializable request body carrying a single required type string, used to fetch widget data.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetWidgetDataRequest(
    val type: String
)
