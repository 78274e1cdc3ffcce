/*
 * Holds one chat's list entry and derives the name the chat list shows for it.
 */
package app.brivivia

import app.profile2.User2

data class ChatData(
    val chatId:           String,
    val type:             ChatType,
    val name:             String?,
    val participants:     List<User2>,
    val lastMessage:      String?,
    val lastMessageTime:  String?,
    val unreadCount:      Int,
    val isMuted:          Boolean
) {
    /** Display name for the chat list: the chat's own name, else built from participant names */
    fun getDisplayName(): String = when {
        // A blank or null name falls through to the participant-based cases below.
        !name.isNullOrBlank() -> name
        participants.isEmpty() -> "Unknown"
        participants.size == 1 -> participants.first().displayName
        // Example with no name: participants Ann and Bob give "Ann, Bob", while Ann, Bob and Cy
        // give "Ann +2".
        participants.size == 2 -> participants.map { it.displayName }.joinToString(", ")
        else -> "${participants.firstOrNull()?.displayName ?: "Unknown"} +${participants.size - 1}"
    }
}
