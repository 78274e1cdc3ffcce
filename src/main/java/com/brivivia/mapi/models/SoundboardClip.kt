/*
 * Holds one soundboard clip's data as an immutable value for kotlinx.serialization.
 */
package com.brivivia.mapi.models

/**
 * Decoding requires id, name, audioUrl, duration and created; omitted fields default to null.
 */
@kotlinx.serialization.Serializable
data class SoundboardClip(
    val id: String,
    val groupId: String? = null,
    val name: String,
    val audioUrl: String,
    val duration: Double,
    val uploadedBy: String? = null,
    val builtIn: Boolean? = null,
    val emoji: String? = null,
    val playCount: String? = null,
    val created: String,
    val deleted: String? = null
)
