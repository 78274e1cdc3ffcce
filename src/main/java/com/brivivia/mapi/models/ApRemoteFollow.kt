/*
 * Serializable record pairing a local user id with a remote actor URI, plus direction, acceptance
 * flag and timestamps.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only activityId and updated have defaults, so decoding may omit them; every other field is
 * required.
 */
@Serializable
data class ApRemoteFollow(
    val id: String,
    val localUserId: String,
    val remoteActorUri: String,
    val direction: String,
    val accepted: Boolean,
    val activityId: String? = null,
    val created: String,
    val updated: String? = null,
)
