/*
 * Serializable request whose optional query and limit both default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListPublicCustomFeedsRequest(
    val query: String? = null,
    val limit: Int? = null
)
