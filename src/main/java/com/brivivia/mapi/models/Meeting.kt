/*
 * Serializable meeting record in which id, title, organizerId, startAt, endAt, status and created
 * must be present when decoded, while every other field defaults to null if absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Meeting(
    val id: String,
    val title: String,
    val description: String? = null,
    val organizerId: String,
    val startAt: String,
    val endAt: String,
    val status: String,
    val venueKind: String? = null,
    val venueRef: String? = null,
    val created: String,
    val updated: String? = null,
    val groupId: String? = null,
    val ownerId: String? = null
)
