/*
 * Serializable page of embeds; embeds and hasMore have no defaults, so decoding fails when either
 * key is absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMyEmbedsResponse(
    val embeds: List<ListMyEmbedsResponseEmbedsItem>,
    val hasMore: Boolean,
)
