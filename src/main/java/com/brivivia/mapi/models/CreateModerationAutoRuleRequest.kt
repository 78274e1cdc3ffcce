/*
 * Serializable rule fields with a minimum confidence; description and enabled default to null if
 * omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateModerationAutoRuleRequest(
    val name: String,
    val description: String? = null,
    val category: String,
    val minConfidence: Double,
    val action: String,
    val enabled: Boolean? = null,
)
