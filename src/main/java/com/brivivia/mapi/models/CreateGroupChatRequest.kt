/*
 * Serializable payload pairing a group id with a chat name.
 */
package com.brivivia.mapi.models

@kotlinx.serialization.Serializable
data class CreateGroupChatRequest(
    val groupId: String,
    val name: String
)
