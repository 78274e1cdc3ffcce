/*
 * Serializable request body carrying an event id and the reminder time, both as plain strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SetEventReminderRequest(
    val eventId: String,
    val remindAt: String
)
