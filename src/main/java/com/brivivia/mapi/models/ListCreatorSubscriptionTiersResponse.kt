/*
 * Wraps the list of subscription tier items for kotlinx serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListCreatorSubscriptionTiersResponse(
    val tiers: List<ListCreatorSubscriptionTiersResponseTiersItem>
)
