/*
 * Carries one decoded event entry; id, title, startsAt and hostId must be present, and other
 * fields default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListEventsResponseEventsItem(
    val id: String,
    val title: String,
    val description: String? = null,
    val startsAt: String,
    val endsAt: String? = null,
    val location: String? = null,
    val groupId: String? = null,
    val hostId: String,
    val attendeeCount: Int? = null
)
