/*
 * Immutable holder for the blocks parsed from one list item.
 */
package app.markdown

data class ListItem(
    val children: List<Block>
)
