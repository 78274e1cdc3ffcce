/*
 * Serializable request whose three fields all default to null, so an empty instance is valid.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListEventsRequest(
    val groupId: String? = null,
    val cursor: String? = null,
    val limit: Int? = null,
)
