/*
 * Holds one event record that kotlinx.serialization can encode and decode. Only id, creatorId,
 * title, startsAt, status and created must be present; every other property defaults to null, so
 * input may leave it out.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Times such as startsAt, endsAt and deleted stay as raw strings, with no parsing here, and
 * rsvpCount and maxAttendees are Double values.
 */
@Serializable
data class Event(
    val id: String,
    val groupId: String? = null,
    val creatorId: String,
    val title: String,
    val description: String? = null,
    val location: String? = null,
    val locationUrl: String? = null,
    val isVirtual: Boolean? = null,
    val virtualUrl: String? = null,
    val coverImage: String? = null,
    val startsAt: String,
    val endsAt: String? = null,
    val timezone: String? = null,
    val rsvpCount: Double? = null,
    val maxAttendees: Double? = null,
    val isRecurring: Boolean? = null,
    val recurrenceRule: String? = null,
    val status: String,
    val created: String,
    val updated: String? = null,
    val deleted: String? = null
)
