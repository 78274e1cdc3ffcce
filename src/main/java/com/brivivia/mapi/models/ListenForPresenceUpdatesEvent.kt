/*
 * Serializable presence record; decoding fails if userId, status or lastSeen is absent, since none
 * has a default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListenForPresenceUpdatesEvent(
    val userId: String,
    val status: String,
    val lastSeen: String,
)
