/*
 * Serializable event record whose timestamps are kept as plain strings and are not parsed or
 * checked here.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only id, title, startsAt and hostId are required; any optional key missing from the JSON decodes
 * as null.
 */
@Serializable
data class GetEventResponse(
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
    val attendeeCount: Int? = null,
    val created: String? = null
)
