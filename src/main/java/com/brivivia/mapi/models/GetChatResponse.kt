/*
 * Serializable result pairing one Chat with lists of ChatMember and User records.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetChatResponse(val chat: Chat, val members: List<ChatMember>, val users: List<User>)
