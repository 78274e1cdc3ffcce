package app.brivivia

/** Lightweight blocked-user DTO. */
data class BlockedUserData(
    val id: String,
    val username: String,
    val name: String?,
    val avatarUrl: String?
)
