/*
 * Holds a user's profile as an immutable value: counts, points, optional name and post styling,
 * and social links.
 */
package profile

/**
 * The secondary constructor takes postCount second, before username, and fills follower and
 * following counts and points with zero, isFollowing with false, styling with null.
 */
data class User(
    val id: String,
    val username: String,
    val name: String,
    val avatarUrl: String?,
    val bio: String,
    val followerCount: Int,
    val followingCount: Int,
    val postCount: Int,
    val isFollowing: Boolean,
    val points: Long,
    val nameColor: String?,
    val nameColor2: String?,
    val nameGradientDirection: String?,
    val nameEffect: String?,
    val chatBubbleStyle: String?,
    val postFrame: String?,
    val profileAccent: String?,
    val socialLinks: List<String>
) {
    // Minimal user without counters, styling or social links
    constructor(id: String, postCount: Int, username: String, name: String, avatarUrl: String?, bio: String) : this(
        id, username, name, avatarUrl, bio, 0, 0, postCount, false, 0L,
        null, null, null, null, null, null, null, emptyList()
    )
}
