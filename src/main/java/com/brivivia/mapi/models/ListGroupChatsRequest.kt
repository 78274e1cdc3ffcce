/*
 * Serializable request holding one required groupId string, with no default value.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListGroupChatsRequest (
    val groupId: String
)
