/*
 * Data holder for a forum thread's list entry, with nullable timestamps.
 */
package app.brivivia

data class ForumThreadSummary(
    val id: String,
    val title: String,
    val authorId: String,
    val pinned: Boolean,
    val locked: Boolean,
    val replyCount: Int,
    val lastReplyAt: String?,
    val created: String?
)
