/*
 * Holds one channel's fields as an immutable serializable value: mostly strings, plus a live flag
 * and an optional double.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Fields with null defaults may be absent when decoding, but live, id, owner, created, name and
 * slug have no default, so input missing any of them fails to decode.
 */
@Serializable
data class Channel(
    val live: Boolean,
    val fgColor: String? = null,
    val bgColor: String? = null,
    val tvColor: String? = null,
    val id: String,
    val owner: String,
    val logo: String? = null,
    val created: String,
    val name: String,
    val slug: String,
    val tagline: String? = null,
    val bio: String? = null,
    val activeBg: String? = null,
    val awayBg: String? = null,
    val totalStreamTime: Double? = null,
    val whepKey: String? = null,
    val updated: String? = null,
)
