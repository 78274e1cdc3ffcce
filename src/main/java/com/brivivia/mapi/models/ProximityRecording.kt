/*
 * A serializable record of one recording in a space, with a required id, space, status and start
 * time, and optional storage keys, summary, duration and end.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * When decoding, absent nullable fields default to null, but decoding fails if id, spaceId, status
 * or started is missing.
 */
@Serializable
data class ProximityRecording(
    val id: String,
    val spaceId: String,
    val egressId: String? = null,
    val presenterId: String? = null,
    val status: String,
    val s3VideoKey: String? = null,
    val s3AudioKey: String? = null,
    val transcriptKey: String? = null,
    val thumbnailKey: String? = null,
    val summary: String? = null,
    val durationMs: String? = null,
    val started: String,
    val ended: String? = null
)
