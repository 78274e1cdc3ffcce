package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/*
 * Stream viewer model
 * Tracks which users watched which streams
 * */

@Serializable
data class StreamViewer(
    val streamId: String,
    val userId: String,
    val joinedAt: String,
    val leftAt: String? = null
)
