/*
 * Serializable request whose substring, skip and limit fields are all optional and default to
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListGroupsUnauthenticatedRequest(
    val substring: String? = null,
    val skip: Int? = null,
    val limit: Int? = null,
)
