/*
 * Serializable response carrying a required group list and an optional membership list that
 * defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class ListGroupsImInResponse(
    public val groups: List<Group>,
    public val groupMemberships: List<GroupMembership>? = null,
)
