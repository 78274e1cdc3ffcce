/*
 * Immutable chat message value carrying author, content, attachments, edit and delete state and
 * per-reaction counts, with the viewer's own reaction held apart.
 */
package app.brivivia

import app.profile2.User2

data class ChatMessage2(
    val id: String,
    val chatId: String,
    val author: User2,
    val content: String,
    val attachments: List<Any>,
    val replyTo: String?,
    val timestamp: String,
    val isEdited: Boolean,
    val isDeleted: Boolean,
    val isFromMe: Boolean,
    val reactions: Map<String, Int> = emptyMap(),
    val myReaction: String? = null
) {
    /**
     * Prints under the label ChatMessageData, listing all twelve properties in declaration order.
     */
    override fun toString(): String =
        "ChatMessageData(id=$id, chatId=$chatId, author=$author, content=$content, attachments=$attachments, " +
            "replyTo=$replyTo, timestamp=$timestamp, isEdited=$isEdited, isDeleted=$isDeleted, " +
            "isFromMe=$isFromMe, reactions=$reactions, myReaction=$myReaction)"
}
