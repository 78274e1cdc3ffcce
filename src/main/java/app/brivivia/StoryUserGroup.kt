/*
 * Groups one user's stories in a mutable list, with optional username.
 */
package app.brivivia

data class StoryUserGroup(
    val userId: String,
    val username: String?,
    val stories: ArrayList<StoryItem>
)
