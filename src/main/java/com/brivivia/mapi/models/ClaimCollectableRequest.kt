/*
 * Serializable request carrying only the id of a collectable to claim.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ClaimCollectableRequest(
    val id: String,
)
