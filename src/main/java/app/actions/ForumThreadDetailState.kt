/*
 * Immutable snapshot of a thread screen; thread stays null until loaded or if its load fails.
 */
package app.actions

import app.brivivia.ForumReply
import app.brivivia.ForumThread

data class ForumThreadDetailState(
    val thread: ForumThread?,
    val replies: List<ForumReply>,
    val isLoading: Boolean,
    val hasMoreReplies: Boolean,
    val isReplying: Boolean,
    val error: String?,
)
