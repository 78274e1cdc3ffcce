/*
 * Serializable request body for ad preferences, where each of the three fields is nullable and
 * defaults to null when missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SetAdPreferencesRequest(
    val personalizedAds: Boolean? = null,
    val blockedCategories: List<String>? = null,
    val blockedAdvertisers: List<String>? = null
)
