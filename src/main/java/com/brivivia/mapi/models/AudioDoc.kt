/*
 * Holds one audio item's metadata as a kotlinx-serializable data class.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Every field except updated is required when decoding.
 */
@Serializable
data class AudioDoc(
    val id: String,
    val url: String,
    val title: String,
    val description: String,
    val duration: Double,
    val created: String,
    val author:String,
    val updated:String?=null
)
