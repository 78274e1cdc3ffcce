/*
 * Serializable age-check result with verified flag, age group and optional restrictionsApplied,
 * null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class VerifyAgeResponse(
    val verified: Boolean,
    val ageGroup: String,
    val restrictionsApplied: Boolean? = null
)
