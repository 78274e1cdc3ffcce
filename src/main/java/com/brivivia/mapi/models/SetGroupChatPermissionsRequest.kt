/*
 * Serializable request body that sets a role's permission strings for one chat.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SetGroupChatPermissionsRequest(
    val roleId: String,
    val chatId: String,
    val permissions: List<String>
)
