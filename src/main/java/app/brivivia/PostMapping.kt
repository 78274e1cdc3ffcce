package app.brivivia

import app.profile2.Badge
import app.profile2.Comment
import app.profile2.Post2
import com.brivivia.mapi.models.FileDoc
import com.brivivia.mapi.models.Post
import com.brivivia.mapi.models.Reaction
import com.brivivia.mapi.models.User

/**
 * Builds the post as screens show it. The author comes from [users] (an unknown author shows
 * the author id), the author's favourite badges from [badges], the first image and video
 * attachment from [files]; [reaction] is the caller's own reaction. Counters that are not
 * numbers count as 0.
 */
fun Post.toPostDomain(
    users: Map<String, User>,
    files: Map<String, FileDoc>,
    badges: Map<String, com.brivivia.mapi.models.Badge> = emptyMap(),
    reaction: Reaction? = null,
    isBookmarked: Boolean,
): Post2 {
    val user = users[author]
    val media = attachments.orEmpty().mapNotNull { files[it] }
    fun url(supertype: String) = media.firstOrNull { it.supertype == supertype }?.let { "${it.host}/${it.hostId}" }
    return Post2(
        id = id,
        authorId = author,
        authorName = user?.name ?: user?.username ?: author,
        authorUsername = user?.username,
        authorAvatarUrl = user?.profilePicture,
        authorBadges = user?.favoriteBadges.orEmpty().mapNotNull { badges[it] }.map { Badge(it.id, it.name, it.icon, it.description) },
        content = body ?: "",
        imageUrl = url("image"),
        videoUrl = url("video"),
        likeCount = likes.toCount(),
        commentCount = replies.toCount(),
        shareCount = echoes.toCount(),
        isLiked = reaction != null,
        isBookmarked = isBookmarked,
        timestamp = publish.ifEmpty { created },
    )
}

/** Builds a reply as a comment row; the author comes from [users] (an unknown author shows the author id). */
fun Post.toPostItem(users: Map<String, User> = emptyMap()): Comment = users[author].let { user ->
    Comment(id, author, user?.name ?: user?.username ?: author, user?.username, user?.profilePicture, body ?: "", likes.toCount(), false, publish.ifEmpty { created })
}

private fun String.toCount(): Int = toLongOrNull()?.toInt() ?: 0
