/*
 * Serializable request clipping a stream from startTime to endTime, both Doubles.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateStreamClipRequest(
    val streamId: String,
    val title: String,
    val startTime: Double,
    val endTime: Double,
)
