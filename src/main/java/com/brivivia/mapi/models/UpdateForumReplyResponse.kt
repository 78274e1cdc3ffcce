/*
 * Serializable id and body, plus an edited flag that stays null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateForumReplyResponse(
    val id: String,
    val body: String,
    val edited: Boolean? = null
)
