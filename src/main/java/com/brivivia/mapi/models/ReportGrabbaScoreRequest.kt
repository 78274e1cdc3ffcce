/*
 * Serializable score report payload; start, finish and session token are optional strings
 * defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ReportGrabbaScoreRequest(
    val bits: Double,
    val bytes: Double,
    val score: Double,
    val time: Double,
    val start: String? = null,
    val finish: String? = null,
    val sessionToken: String? = null
)
