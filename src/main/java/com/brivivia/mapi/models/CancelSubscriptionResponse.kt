/*
 * Carries a success flag plus endsAt, kept as an unparsed String for serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CancelSubscriptionResponse(
    val success: Boolean,
    val endsAt: String
)
