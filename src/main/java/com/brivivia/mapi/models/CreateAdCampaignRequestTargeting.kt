/*
 * Holds optional audience filters nested in a campaign request; every field defaults to null, so
 * an empty JSON object decodes.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateAdCampaignRequestTargeting(
    val ageMin: Int? = null,
    val ageMax: Int? = null,
    val interests: List<String>? = null,
    val locations: List<String>? = null,
    val gender: String? = null
)
