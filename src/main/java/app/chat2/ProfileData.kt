package app.chat2

/** The signed-in user as the shell's drawer and bar show it. */
data class ProfileData(
    val userId: String,
    val username: String,
    val displayName: String?,
    val avatarUrl: String?,
    val points: Long,
)
