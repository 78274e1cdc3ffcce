/*
 * Describes one moderation auto-rule entry for kotlinx serialization; the four nullable fields
 * default to null, so decoding still succeeds when input omits them.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListModerationAutoRulesResponseRulesItem(
    val id: String,
    val name: String,
    val description: String? = null,
    val category: String,
    val minConfidence: Double,
    val action: String,
    val enabled: Boolean,
    val triggerCount: Int? = null,
    val created: String? = null,
    val updated: String? = null
)
