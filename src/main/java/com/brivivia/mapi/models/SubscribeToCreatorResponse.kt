/*
 * Serializable subscription result with id and status; expiresAt defaults to null when the field
 * is absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SubscribeToCreatorResponse(
    val subscriptionId: String,
    val status: String,
    val expiresAt: String? = null
)
