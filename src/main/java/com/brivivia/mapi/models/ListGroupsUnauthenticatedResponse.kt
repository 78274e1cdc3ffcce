/*
 * Serializable response whose groups list is nullable and defaults to null, unlike
 * ListGroupsResponse.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListGroupsUnauthenticatedResponse(
    val groups: List<Group>? = null,
)
