/*
 * Kotlinx-serializable record of a created campaign's id, name, status and creation text.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateAdCampaignResponse(
    val id: String,
    val name: String,
    val status: String,
    val created: String
)
