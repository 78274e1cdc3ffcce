/*
 * Immutable forum thread within a category, carrying pinned and locked flags, reply and view
 * counters and an optional last-reply time; its toString labels it ForumThreadData.
 */
package app.brivivia

data class ForumThread(
    val id: String,
    val categoryId: String,
    val title: String,
    val body: String,
    val authorId: String,
    val pinned: Boolean,
    val locked: Boolean,
    val replyCount: Int,
    val viewCount: Int,
    val created: String,
    val lastReplyAt: String?
) {
    override fun toString(): String =
        "ForumThreadData(id=$id, categoryId=$categoryId, title=$title, body=$body, authorId=$authorId, " +
            "pinned=$pinned, locked=$locked, replyCount=$replyCount, viewCount=$viewCount, " +
            "created=$created, lastReplyAt=$lastReplyAt)"
}
