/*
 * Pairs a network id and display label with a list of domain strings.
 */
package app.feed2

data class KnownNetwork(
    val id: String,
    val label: String,
    val domains: List<String>
)
