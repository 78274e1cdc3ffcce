/*
 * A profile link made of a URL, the text to display and an optional network identifier.
 */
package app.feed2

data class SocialLink(
    val url: String,
    val label: String,
    val networkId: String?
)
