/*
 * Serializable reply carrying a success flag and an accompanying message.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class TriggerRedeploymentResponse(
    val success: Boolean,
    val message: String,
)
