/*
 * Immutable value pairing a LinkKind with start, end and value.
 */
package app.markdown

data class DetectedLink(
    val kind: LinkKind,
    val start: Int,
    val end: Int,
    val value: String
)
