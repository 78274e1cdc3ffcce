/*
 * Serializable wrapper holding a list of ListChatsResponseChatsItem entries under the chats
 * property.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListChatsResponse(val chats: List<ListChatsResponseChatsItem>)
