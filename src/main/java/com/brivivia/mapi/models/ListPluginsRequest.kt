package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

// Request models

@Serializable
data class ListPluginsRequest(
    val query: String? = null,
    val category: String? = null,
    val sortBy: String? = null,
    val cursor: String? = null,
    val limit: Int? = null,
)
