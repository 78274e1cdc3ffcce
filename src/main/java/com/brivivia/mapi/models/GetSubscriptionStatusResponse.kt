/*
 * Decoded subscription status where only expires is optional and defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetSubscriptionStatusResponse(
    val tier: String,
    val expires: String? = null,
    val cancelAtPeriodEnd: Boolean
)
