/*
 * Carries the data for creating an event; only title and startsAt are required, and every other
 * field is nullable.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Fields with a null default may be left out of the input being decoded.
 */
@Serializable
data class CreateEventRequest(
    val title: String,
    val description: String? = null,
    val startsAt: String,
    val endsAt: String? = null,
    val location: String? = null,
    val virtualUrl: String? = null,
    val groupId: String? = null,
    val coverImageUrl: String? = null,
    val maxAttendees: Int? = null
)
