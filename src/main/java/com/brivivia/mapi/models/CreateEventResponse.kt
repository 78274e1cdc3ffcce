/*
 * Holds the event data returned when an event is created, decoded with kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only id, title, startsAt and hostId are required; the other fields decode as null when their
 * keys are absent.
 */
@Serializable
data class CreateEventResponse(
    val id: String,
    val title: String,
    val description: String? = null,
    val startsAt: String,
    val endsAt: String? = null,
    val location: String? = null,
    val virtualUrl: String? = null,
    val groupId: String? = null,
    val coverImageUrl: String? = null,
    val maxAttendees: Int? = null,
    val hostId: String,
    val created: String? = null
)
