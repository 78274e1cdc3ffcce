package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * The response for getting information about which creators a user is subscribed to
 *
 * @property subscriptions The list of creator subscriptions
 */
@Serializable
data class GetMyCreatorSubscriptionsResponse(
    val subscriptions: List<GetMyCreatorSubscriptionsResponseSubscriptionsItem>
)
