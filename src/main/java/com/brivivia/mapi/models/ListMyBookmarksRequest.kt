/*
 * Serializable bookmark listing request whose limit and before fields are optional and default to
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMyBookmarksRequest(
    val limit: Int? = null,
    val before: String? = null
)
