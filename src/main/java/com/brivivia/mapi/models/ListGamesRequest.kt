/*
 * Serializable filter set for listing games; every field defaults to null, so callers set only the
 * filters they need.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListGamesRequest(
    val internal: Boolean? = null,
    val developer: Int? = null,
    val hint: String? = null,
    val mine: Boolean? = null,
    val publisher: Int? = null,
)
