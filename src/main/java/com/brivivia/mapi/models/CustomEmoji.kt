/*
 * Holds one custom emoji record that kotlinx.serialization can encode and decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Fields without defaults must be present when decoding; omitted nullable fields become null.
 */
@Serializable
data class CustomEmoji(
    val id: String,
    val groupId: String,
    val name: String,
    val imageUrl: String,
    val createdBy: String,
    val animated: Boolean? = null,
    val width: Double? = null,
    val height: Double? = null,
    val created: String,
    val deleted: String? = null
)
