/*
 * Serializable holder of a user ID and a role; addedAt defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListPostCollaboratorsResponseCollaboratorsItem(
    val userId: String,

    val role: String,

    val addedAt: String? = null,
)
