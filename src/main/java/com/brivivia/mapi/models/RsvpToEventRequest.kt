/*
 * A serializable pair of an event id and a status value, both plain strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RsvpToEventRequest(
    val eventId: String,
    val status: String
)
