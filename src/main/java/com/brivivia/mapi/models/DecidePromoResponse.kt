/*
 * Serializable promo decision result whose three fields all default to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class DecidePromoResponse(
    val campaignId: String? = null,
    val postId: String? = null,
    val impressionToken: String? = null
)
