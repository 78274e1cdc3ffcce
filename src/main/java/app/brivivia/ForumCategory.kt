/*
 * Immutable summary of one forum category within a group, with its thread count and optional
 * last-post time.
 */
package app.brivivia

data class ForumCategory(
    val id: String,
    val groupId: String,
    val name: String,
    val description: String?,
    val threadCount: Int,
    val lastPostAt: String?
) {
    override fun toString(): String =
        "ForumCategoryData(id=$id, groupId=$groupId, name=$name, description=$description, " +
            "threadCount=$threadCount, lastPostAt=$lastPostAt)"
}
