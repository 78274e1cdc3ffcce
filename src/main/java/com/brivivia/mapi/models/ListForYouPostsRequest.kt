/*
 * Serializable posts request whose optional cursor and limit both default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListForYouPostsRequest(
    val cursor: String? = null,
    val limit: Int? = null
)
