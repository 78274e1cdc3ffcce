/*
 * Defines a serializable record of per-channel string fields, all required except updated.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Because updated defaults to null, kotlinx.serialization can decode input that lacks it; every
 * other field must be present.
 */
@Serializable
data class ChannelSensitives(
    val id: String,
    val owner: String,
    val inputId: String,
    val rtmpsKey: String,
    val srtUrl: String,
    val whipUrl: String,
    val created: String,
    val updated: String? = null
)
