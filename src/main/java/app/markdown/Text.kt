/*
 * Inline run of text with the set of marks applied to it.
 */
package app.markdown

data class Text(val text: String, val marks: Set<Any>) : MarkdownNode
