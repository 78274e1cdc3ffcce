/*
 * Immutable snapshot of a category's thread list, replaced through copy on each change.
 */
package app.actions

import app.brivivia.ForumThreadSummary

data class ForumThreadListState(
    val categoryName: String,
    val threads: List<ForumThreadSummary>,
    val isLoading: Boolean,
    val hasMore: Boolean,
    val error: String?,
)
