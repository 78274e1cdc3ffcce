package app.actions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.GroupRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds one forum thread with its replies. The thread id is read once from saved state; when it
 * is absent it becomes "" and nothing is ever loaded.
 */
class ThreadDetailViewModel(
    savedStateHandle: SavedStateHandle,
    internal val repository: GroupRepository,
) : ViewModel() {
    val threadId: String = savedStateHandle["threadId"] ?: ""

    internal val state = MutableStateFlow(ForumThreadDetailState(
        thread = null,
        replies = emptyList(),
        isLoading = false,
        hasMoreReplies = false,
        isReplying = false,
        error = null,
    ))
    val stateFlow: StateFlow<ForumThreadDetailState> = state.asStateFlow()

    init {
        loadThread()
    }

    fun loadThread() {
        // Nothing to load without a thread id
        if (threadId.isBlank()) return
        viewModelScope.launch { LoadThreadDetailCoroutine(this@ThreadDetailViewModel).run() }
    }
}
