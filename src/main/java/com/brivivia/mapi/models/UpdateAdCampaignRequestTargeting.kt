/*
 * Holds optional audience criteria nested in a campaign update.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Omitted keys decode to null.
 */
@Serializable
data class UpdateAdCampaignRequestTargeting(
    val ageMin: Int? = null,
    val ageMax: Int? = null,
    val interests: List<String>? = null,
    val locations: List<String>? = null,
    val gender: String? = null
)
