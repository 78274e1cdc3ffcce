/*
 * Serializable result of a moderation appeal, giving the appeal's identifier and a status string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AppealModerationActionResponse(
    val appealId: String,
    val status: String
)
