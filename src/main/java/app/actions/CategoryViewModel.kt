/*
 * Holds the thread list of one forum category and loads its first page when created. The category
 * id is read from saved state, and loadCategory writes each result into a mutable state that is
 * internal so LoadThreadsCoroutine can append later pages, while the UI reads the read-only flow.
 */
package app.actions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.GroupRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CategoryViewModel(
    savedStateHandle: SavedStateHandle,
    internal val repository: GroupRepository,
) : ViewModel() {
    val categoryId: String = savedStateHandle["categoryId"] ?: ""

    internal val state = MutableStateFlow(ForumThreadListState(
        categoryName = "",
        threads = emptyList(),
        isLoading = false,
        hasMore = false,
        error = null,
    ))
    val stateFlow: StateFlow<ForumThreadListState> = state.asStateFlow()

    init {
        loadCategory()
    }

    fun loadCategory() {
        // Nothing to load without a category id
        if (categoryId.isBlank()) return
        viewModelScope.launch {
            state.value = state.value.copy(isLoading = true, error = null)
            // With no since and no limit this fetches the first page, whose threads replace the
            // list instead of being appended, so a reload drops any pages added by
            // LoadThreadsCoroutine.
            repository.listForumThreads(categoryId, since = null, limit = null)
                .onSuccess { page ->
                    state.value = state.value.copy(
                        threads = page.threads,
                        isLoading = false,
                        hasMore = page.hasMore,
                    )
                }
                .onFailure { error ->
                    state.value = state.value.copy(isLoading = false, error = error.message)
                }
        }
    }
}
