/*
 * Serializable request naming the creator whose subscription access is to be checked.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CheckCreatorSubscriptionAccessRequest(
    val creatorId: String,
)
