/*
 * Maps text to ChatType ignoring case; unrecognised values fall back to DM.
 */
package app.brivivia

fun parseConversationType(value: String): ChatType {
    return when (value.lowercase()) {
        "dm" -> ChatType.DM
        "group" -> ChatType.GROUP
        else -> ChatType.DM
    }
}
