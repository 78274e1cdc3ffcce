/*
 * Immutable snapshot of a group whose member count can be replaced while every other field stays
 * the same.
 */
package app.brivivia

data class GroupData(
    val id: String,
    val name: String,
    val slug: String,
    val owner: String?,
    val creator: String?,
    val created: String?,
    val isPrivate: Boolean,
    val memberCount: Int,
    val iconUrl: String?,
    val backgroundUrl: String?,
    val pinnedPosts: List<Any>
) {
    /**
     * Returns a new copy, so the original instance keeps its old count.
     */
    fun withMemberCount(memberCount: Int): GroupData = copy(memberCount = memberCount)
}
