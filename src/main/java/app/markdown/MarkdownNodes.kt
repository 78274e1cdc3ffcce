package app.markdown

/** An inline piece of a parsed paragraph or heading: [Text] with its marks, or [LineBreak]. */
sealed interface MarkdownNode

/** A forced line break inside inline content (an HTML `br`). */
data object LineBreak : MarkdownNode

/** Inline marks a [Text] carries; a link mark holds its target. */
data object BoldMark
data object ItalicMark
data object UnderlineMark
data object StrikeMark
data object CodeMark
data class Link(val href: String)

/** A block of the parsed document, as [MarkdownParser.parseNode] builds it. */
sealed interface Block

data class Paragraph(val children: List<MarkdownNode>) : Block

/** [level] is 1 to 6, from h1 to h6. */
data class Heading(val level: Int, val children: List<MarkdownNode>) : Block

data class BlockQuote(val children: List<Block>) : Block

/** [language] comes from a `language-…` class of the code element, or is null. */
data class CodeBlock(val language: String?, val text: String) : Block

data class UnorderedList(val items: List<ListItem>) : Block

data class OrderedList(val items: List<ListItem>) : Block

/** A horizontal rule. */
data object DividerNode : Block
