/*
 * Serializable pairing of a User with their group membership, role list and owner flag, with every
 * field required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class ListGroupMembersResponseItem(
    val user: User,
    val membership: GroupMembership,
    val roles: List<GroupRole>,
    val isOwner: Boolean
)
