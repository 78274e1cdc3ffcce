/*
 * Turns a jsoup node tree into markdown blocks and inline nodes. parseNode maps each block-level
 * tag to a Block. It recurses into blockquotes, uses parseListItems for lists, and sends unknown
 * elements to inline parsing. parseInlineNodes flattens inline content into Text runs and
 * LineBreak nodes. Each Text run carries the marks inherited from its enclosing formatting tags.
 * Nodes that are neither text nor elements produce nothing.
 */
package app.markdown

import org.jsoup.internal.StringUtil
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import java.util.ArrayList
import java.util.Spliterators
import java.util.stream.StreamSupport

object MarkdownParser {

    /**
     * Marks accumulate down the tree. For <b>x<i>y</i></b> the result is Text("x", {BoldMark}) and
     * Text("y", {BoldMark, ItalicMark}). Unknown tags are walked through without adding a mark.
     */
    @JvmStatic
    fun parseInlineNodes(nodes: List<Node>, parentMarks: Set<Any>): ArrayList<MarkdownNode> {
        val result = ArrayList<MarkdownNode>()

        fun walk(node: Node, marks: Set<Any>) {
            when (node) {
                is TextNode -> {
                    val text = node.text()
                    // Whitespace-only text is kept; only empty text is dropped.
                    if (text.isNotEmpty()) result.add(Text(text, marks))
                }

                is Element -> {
                    val tag = node.tagName().lowercase()
                    val mark: Any? = when (tag) {
                        "b", "strong" -> BoldMark
                        "i", "em" -> ItalicMark
                        "u" -> UnderlineMark
                        "s", "strike", "del" -> StrikeMark
                        "code" -> CodeMark
                        "a" -> {
                            val href = node.attr("href")
                            if (href.isNotBlank()) Link(href) else null
                        }

                        else -> null
                    }

                    // Adding a mark that is already present, as with b inside strong, leaves the
                    // set unchanged.
                    val newMarks = if (mark != null) marks + mark else marks

                    // The children of br are never visited.
                    if (tag == "br") {
                        result.add(LineBreak); return
                    }

                    node.childNodes().forEach { walk(it, newMarks) }
                }
            }
        }

        for (n in nodes) walk(n, parentMarks)
        return result
    }

    /**
     * Only direct li children count, and each child node of an li becomes its own block. So <li>a
     * <b>b</b></li> gives Paragraph([Text("a ")]) and Paragraph([Text("b", {BoldMark})]). When no
     * child yields a block, the fallback still wraps the inline nodes. For <li> </li> that gives
     * Paragraph([Text(" ")]), and an empty li gives a paragraph with no nodes.
     */
    @JvmStatic
    fun parseListItems(listElement: Element): ArrayList<ListItem> {
        return listElement.children()
            .filter { it.tagName().equals("li", ignoreCase = true) }
            .mapTo(ArrayList()) { li ->
                val blocks = li.childNodes()
                    .mapNotNull { parseNode(it) }

                if (blocks.isEmpty()) {
                    ListItem(
                        listOf(
                            Paragraph(parseInlineNodes(li.childNodes(), emptySet()))
                        )
                    )
                } else {
                    ListItem(blocks)
                }
            }
    }

    fun parseNode(node: Node): Block? {
        when (node) {
            is TextNode -> {
                val text = node.text()
                if (text.isBlank()) return null
                return Paragraph(listOf(Text(text, emptySet())))
            }

            is Element -> {
                val tag = node.tagName().lowercase()

                when (tag) {
                    "p" -> return Paragraph(parseInlineNodes(node.childNodes(), emptySet()))

                    "h1" -> return Heading(1, parseInlineNodes(node.childNodes(), emptySet()))
                    "h2" -> return Heading(2, parseInlineNodes(node.childNodes(), emptySet()))
                    "h3" -> return Heading(3, parseInlineNodes(node.childNodes(), emptySet()))
                    "h4" -> return Heading(4, parseInlineNodes(node.childNodes(), emptySet()))
                    "h5" -> return Heading(5, parseInlineNodes(node.childNodes(), emptySet()))
                    "h6" -> return Heading(6, parseInlineNodes(node.childNodes(), emptySet()))

                    "blockquote" -> return BlockQuote(node.childNodes().mapNotNull { parseNode(it) })

                    "pre" -> {
                        // Only a direct code child is used. Class "hl language-kotlin" gives
                        // "kotlin", and a bare "language-" leaves a blank string, which becomes
                        // null below.
                        val codeChild = node.children().find { it.tagName().equals("code", true) }
                        val language = codeChild?.attr("class")?.trim()?.split(' ')?.find { it.startsWith("language-") }?.removePrefix("language-")
                        val codeElement = codeChild ?: node
                        val builder = StringUtil.borrowBuilder()
                        // wholeText keeps the original spaces and line breaks of the code.
                        builder.append(codeElement.wholeText())
                        val textCode = StringUtil.releaseBuilder(builder)
                        return CodeBlock(language?.takeIf { lang -> lang.isNotBlank() }, textCode)
                    }

                    "ul" -> return UnorderedList(parseListItems(node))
                    "ol" -> return OrderedList(parseListItems(node))

                    "hr" -> return DividerNode
                    "br" -> return Paragraph(listOf(LineBreak))

                    else -> {
                        // Other elements such as div or span become one paragraph of their inline
                        // content, flattening any nested blocks. They yield null when nothing
                        // inline remains.
                        val inline = parseInlineNodes(node.childNodes(), emptySet())
                        return if (inline.isNotEmpty()) Paragraph(inline) else null
                    }
                }
            }
        }

        return null
    }
}
