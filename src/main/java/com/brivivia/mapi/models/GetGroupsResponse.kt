/*
 * Decodes a group list; an absent key yields null, not an empty list.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetGroupsResponse(
    val groups: List<Group>? = null,
)
