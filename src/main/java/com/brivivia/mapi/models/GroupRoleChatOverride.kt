/*
 * Pairs a role with a chat and a permission list, as a serializable record.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GroupRoleChatOverride(
    val role: String,
    val chat: String,
    val permissions: List<String>,
    val created: String,
    val updated: String? = null,
)
