/*
 * An immutable group preview made of an id, slug, name and an optional icon.
 */
package app.chat2

data class GroupPreview(
    val id: String,
    val slug: String,
    val name: String,
    val icon: String?
)
