/*
 * Serializable request holding a group id and a name, both required when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UploadCustomEmojiRequest(val groupId: String, val name: String)
