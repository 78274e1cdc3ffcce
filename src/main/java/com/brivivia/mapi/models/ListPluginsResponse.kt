/*
 * Carries one page of plugin items and an optional next-page cursor.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * A missing nextCursor deserializes to null.
 */
@Serializable
data class ListPluginsResponse(
    val plugins: List<ListPluginsResponsePluginsItem>,
    val nextCursor: String? = null,
)
