/*
 * Carries optional filters and paging values for listing items, and every field defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default kotlinx Json settings, fields still at their null default are left out of the
 * encoded JSON unless encodeDefaults is enabled.
 */
@Serializable
data class ListItemsRequest (

    @SerialName(value = "category")
    val category: kotlin.String? = null,

    @SerialName(value = "rarity")
    val rarity: kotlin.String? = null,

    @SerialName(value = "active")
    val active: kotlin.Boolean? = null,

    @SerialName(value = "limit")
    val limit: kotlin.Int? = null,

    @SerialName(value = "offset")
    val offset: kotlin.Int? = null
)
