/*
 * Serializable record holding an id, its liked flag and a creation string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class LikeState(
    val id: String,
    val liked: Boolean,
    val created: String
)
