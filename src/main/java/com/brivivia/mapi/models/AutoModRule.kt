/*
 * Serializable rule record with string trigger and action; triggerValue and updated may be absent,
 * defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AutoModRule(
    val id: String,
    val trigger: String,
    val triggerValue: Double? = null,
    val action: String,
    val enabled: Boolean,
    val created: String,
    val updated: String? = null,
)
