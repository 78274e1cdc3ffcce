package app.brivivia

/** One page of a forum thread's replies; [hasMore] tells whether another page exists. */
data class ForumReplyPage(val replies: List<ForumReply>, val hasMore: Boolean)
