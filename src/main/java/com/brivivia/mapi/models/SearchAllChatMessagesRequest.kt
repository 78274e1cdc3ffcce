/*
 * Serializable search request: a required query string, with limit and offset optional and null by
 * default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SearchAllChatMessagesRequest(
    val query: String,
    val limit: Double? = null,
    val offset: Double? = null
)
