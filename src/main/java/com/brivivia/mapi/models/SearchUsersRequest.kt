/*
 * Carries a user search query with optional limit and offset; only query is required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SearchUsersRequest(
    val query: String,
    val limit: Int? = null,
    val offset: Int? = null,
)
