/*
 * Serializable thread data from an update: id, title and body are required, and edited may be
 * missing or null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateForumThreadResponse(
    val id:String,
    val title: String,
    val body: String,
    val edited: Boolean? = null,
)
