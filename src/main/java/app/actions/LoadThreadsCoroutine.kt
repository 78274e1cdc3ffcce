/*
 * Pages through a category's threads using a thread summary's id as the cursor; a failed request
 * changes nothing in the state.
 */
package app.actions

import app.brivivia.ForumThreadSummary

class LoadThreadsCoroutine internal constructor(
    private val viewModel: CategoryViewModel,
    private val pivot: ForumThreadSummary
) {
    // Loads the page of threads following the pivot and appends it
    suspend fun run() {
        // The page is appended after the current list, so the pivot is meant to be the last loaded
        // thread; hasMore then follows the new page.
        viewModel.repository
            .listForumThreads(
                categoryId = viewModel.categoryId,
                since = pivot.id,
                limit = null,
            )
            .onSuccess { page ->
                viewModel.state.value = viewModel.state.value.copy(
                    threads = viewModel.state.value.threads + page.threads,
                    hasMore = page.hasMore,
                )
            }
    }
}
