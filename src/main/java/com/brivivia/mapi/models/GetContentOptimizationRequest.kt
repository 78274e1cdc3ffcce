/*
 * Serializable request with a required period string; decoding fails when it is missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetContentOptimizationRequest(
    val period: String
)
