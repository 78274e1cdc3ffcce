/*
 * Event payload in which every field defaults to null, so any subset may be present.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListenToStreamEventsEventData(
    val userId: String? = null,
    val emoji: String? = null,
    val count: Int? = null,
    val status: String? = null,
    val streamId: String? = null
)
