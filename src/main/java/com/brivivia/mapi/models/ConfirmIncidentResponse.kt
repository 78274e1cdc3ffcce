/*
 * Serializable result with a required success flag; confirmations, reports and status are optional
 * and decode as null when missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmIncidentResponse(
    val success: Boolean,
    val confirmations: Double? = null,
    val reports: Double? = null,
    val status: String? = null,
)
