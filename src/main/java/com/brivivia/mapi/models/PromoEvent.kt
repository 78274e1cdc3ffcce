/*
 * Records one viewer's event on a campaign's post, with every field, including created, kept as a
 * serializable string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PromoEvent(
    val id: String,
    val campaignId: String,
    val postId: String,
    val viewerId: String,
    val eventType: String,
    val created: String
)
