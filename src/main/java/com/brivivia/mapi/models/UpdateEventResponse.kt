/*
 * Holds an updated event's fields for kotlinx.serialization decoding; timestamps and URLs stay
 * plain strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Fields without a default must appear in the input, or decoding throws.
 */
@Serializable
data class UpdateEventResponse(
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
