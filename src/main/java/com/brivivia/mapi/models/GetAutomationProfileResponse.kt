/*
 * Holds an automation profile reply for kotlinx.serialization, and decoding requires every field
 * that has no default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetAutomationProfileResponse(
    val tier: Int,
    val tierName: String,
    val queueDepthMax: Int,
    val actionIntervalMs: Int,
    val unlockedVerbs: List<String>,
    val nextTier: GetAutomationProfileResponseNextTier? = null,
    val sigilsApplied: Int,
    val editorUnlockHarvests: Int? = null
)
