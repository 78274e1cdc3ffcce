/*
 * Serializable envelope pairing an event name and timestamp with its payload.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListenToStreamEventsEvent(
    val event: String,
    val data: ListenToStreamEventsEventData,
    val ts: Int)
