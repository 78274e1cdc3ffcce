/*
 * Describes a sticker pack as serializable data: identity, display text, flags, counts, and
 * timestamps kept as strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only id, name, slug and created lack defaults, so decoding fails without them, while the other
 * fields become null.
 */
@Serializable
data class StickerPack(
    val id: String,
    val name: String,
    val slug: String,
    val description: String? = null,
    val thumbnail: String? = null,
    val creator: String? = null,
    val groupId: String? = null,
    val builtIn: Boolean? = null,
    val animated: Boolean? = null,
    val stickerCount: Double? = null,
    val installCount: Double? = null,
    val created: String,
    val updated: String? = null,
    val deleted: String? = null,
)
