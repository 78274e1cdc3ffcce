/*
 * Serializable record linking a user to a sticker pack, with creation text.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UserStickerPack(
    val userId: String,
    val packId: String,
    val created: String,
)
