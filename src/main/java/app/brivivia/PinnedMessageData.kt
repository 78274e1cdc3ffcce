/*
 * Holds one pinned chat message with its author, pinner and times.
 */
package app.brivivia

import app.profile2.User2

data class PinnedMessage(
    val id: String,
    val chatId: String,
    val author: User2?,
    val content: String,
    val timestamp: String,
    val pinnedBy: String?,
    val pinnedAt: String,
)
