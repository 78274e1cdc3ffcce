/*
 * Serializable request holding an optional status, cursor and limit, each defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class ListMyListingsRequest(
    public val status: String? = null,
    public val cursor: String? = null,
    public val limit: Int? = null,
)
