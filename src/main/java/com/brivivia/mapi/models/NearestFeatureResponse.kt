/*
 * Serializable top-level response that holds the list of nearest feature items.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class NearestFeatureResponse(
    val features: List<NearestFeatureResponseFeaturesItem>
)
