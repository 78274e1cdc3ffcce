package app.profile2

/**
 * A user as profile screens, chats and leaderboards show them. A user known only by id gets the
 * defaults: no posts, no picture, empty bio.
 */
data class User2(
    val id: String,
    val postCount: Int = 0,
    val username: String,
    val displayName: String,
    val profilePicture: String? = null,
    val bio: String = "",
)
