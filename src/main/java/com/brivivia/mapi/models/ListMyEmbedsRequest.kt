/*
 * Serializable paging input for listing embeds, where cursor and limit may both be left null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMyEmbedsRequest(
    val cursor: String? = null,
    val limit: Int? = null,
)
