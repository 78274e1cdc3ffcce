/*
 * One listed chat with its members, users and unread count, serializable.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListChatsResponseChatsItem(
    val chat: Chat,
    val members: List<ChatMember>,
    val users: List<User>,
    val unreadCount: Int
)
