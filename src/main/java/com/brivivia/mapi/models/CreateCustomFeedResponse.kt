/*
 * Carries one required id string, encoded and decoded by kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateCustomFeedResponse(
    val id: String
)
