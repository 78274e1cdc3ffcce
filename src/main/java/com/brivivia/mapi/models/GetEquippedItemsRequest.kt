/*
 * Serializable request that carries only a user id as a string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetEquippedItemsRequest(
	val userId: String
)
