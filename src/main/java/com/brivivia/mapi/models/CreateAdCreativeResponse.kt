/*
 * Serializable data holding an ad creative's id, campaign id, status and creation string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateAdCreativeResponse(
    val id: String,
    val campaignId: String,
    val status: String,
    val created: String
)
