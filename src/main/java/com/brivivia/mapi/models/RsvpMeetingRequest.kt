/*
 * A serializable pair of a meeting id and an rsvp value, both plain strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RsvpMeetingRequest(
    val meetingId: String,
    val rsvp: String
)
