package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

// ──────────────────────────────────────────────────────────────────────────────
// EMBEDS
// ──────────────────────────────────────────────────────────────────────────────

@Serializable
data class EmbedConfig(
    val id: String,
    val userId: String,
    val type: String,
    val targetId: String,
    val theme: String? = null,
    val maxWidth: Double? = null,
    val maxHeight: Double? = null,
    val showHeader: Boolean? = null,
    val showReplies: Boolean? = null,
    val created: String
)
