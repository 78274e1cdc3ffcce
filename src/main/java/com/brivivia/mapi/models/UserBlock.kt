/*
 * Serializable record pairing a blocker and a blockee id; a missing updated field decodes as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UserBlock(
    val blockee: String,
    val blocker: String,
    val created: String,
    val id: String,
    val updated: String? = null
)
