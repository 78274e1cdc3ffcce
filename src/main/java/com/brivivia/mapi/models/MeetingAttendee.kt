/*
 * Serializable record linking one user to one meeting with role and RSVP; updated defaults to null
 * when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class MeetingAttendee(
    val id: String,
    val meetingId: String,
    val userId: String,
    val role: String,
    val rsvp: String,
    val created: String,
    val updated: String? = null
)
