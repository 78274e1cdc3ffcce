/*
 * Serializable response pairing a list of Chat values with a canManage flag; neither field has a
 * default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListGroupChatsResponse(
    val chats: List<Chat>,
    val canManage: Boolean
)
