/*
 * Serializable group AI settings request; every field except groupId defaults to null and may be
 * left out of decoded input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfigureGroupAiRequest(
    val groupId: String,
    val enabled: Boolean? = null,
    val personality: String? = null,
    val name: String? = null,
    val dailyTokenBudget: Int? = null,
)
