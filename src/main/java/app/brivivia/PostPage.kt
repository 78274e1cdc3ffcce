package app.brivivia

import app.profile2.Post2

/** One page of posts; [hasMore] tells whether another page can be requested. */
data class PostPage(val posts: List<Post2>, val hasMore: Boolean)
