package app.profile2

/**
 * A badge with an icon and an optional description.
 */
data class Badge(
    val id: String,
    val name: String,
    val icon: String,
    val description: String?,
)
