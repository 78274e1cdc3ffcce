/*
 * Serializable session record whose fields are all strings; updated may be missing from input and
 * then defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GameSession(
    val time: String,
    val edges: String,
    val corners: String,
    val created: String,
    val updated: String? = null
)
