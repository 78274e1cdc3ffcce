/*
 * Serializable request body for updating a moderation auto rule, where only id is required and
 * every other field is nullable and defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateModerationAutoRuleRequest(
    val id: kotlin.String,
    val name: kotlin.String? = null,
    val description: kotlin.String? = null,
    val category: kotlin.String? = null,
    val minConfidence: kotlin.Double? = null,
    val action: kotlin.String? = null,
    val enabled: kotlin.Boolean? = null
)
