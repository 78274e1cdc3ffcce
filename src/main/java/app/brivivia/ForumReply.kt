/*
 * Immutable forum reply tied to a thread, optionally nested under another reply through
 * parentReplyId, with a like count and a best-answer flag.
 */
package app.brivivia

data class ForumReply(
    val id: String,
    val threadId: String,
    val body: String,
    val authorId: String,
    val parentReplyId: String?,
    val likeCount: Int,
    val isBestAnswer: Boolean,
    val created: String
) {
    override fun toString(): String =
        "ForumReplyData(id=$id, threadId=$threadId, body=$body, authorId=$authorId, " +
            "parentReplyId=$parentReplyId, likeCount=$likeCount, isBestAnswer=$isBestAnswer, created=$created)"
}
