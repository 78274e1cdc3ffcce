/*
 * Serializable record of one ad impression, linking campaign, creative and placement.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * userId, clicked and costCents may be omitted in decoded input and then read as null.
 */
@Serializable
data class AdImpression(
    val id: String,
    val campaignId: String,
    val creativeId: String,
    val userId: String? = null,
    val placement: String,
    val clicked: Boolean? = null,
    val costCents: Double? = null,
    val created: String
)
