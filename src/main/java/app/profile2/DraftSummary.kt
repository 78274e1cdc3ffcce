package app.profile2

/**
 * Summary of a saved draft.
 */
data class DraftSummary(
    val id: String?,
    val body: String?,
    val created: String?,
)
