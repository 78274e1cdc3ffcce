package app.brivivia

/** One page of a forum category's threads; [hasMore] tells whether another page exists. */
data class ForumThreadPage(val threads: List<ForumThreadSummary>, val hasMore: Boolean)
