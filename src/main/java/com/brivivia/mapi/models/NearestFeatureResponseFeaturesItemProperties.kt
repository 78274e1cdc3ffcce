package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * A feature's descriptive properties; every field defaults to null.
 */
@Serializable
data class NearestFeatureResponseFeaturesItemProperties(
    val name: String? = null,
    val category: String? = null,
    val distance: Double? = null
)
