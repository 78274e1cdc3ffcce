/*
 * Decodes a group plus an optional membership, which stays null when the field is absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetGroupBySlugResponse(
    val group: Group,
    val membership: GroupMembership? = null,
)
