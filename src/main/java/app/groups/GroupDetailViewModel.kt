/*
 * Holds the state of a group detail screen for the group named by the "groupSlug" saved-state
 * entry, all kept in one MutableStateFlow that the screen reads through state. Creating the view
 * model starts loadGroup and observeGroup at once. A loaded group leads to two further coroutines:
 * one calls refreshMembership, and one fetches the first page of the group's posts. Report and
 * toggle jobs in this package write to _uiState directly or through updatePosts, so every write
 * goes through update to merge safely with concurrent ones.
 */
package app.groups

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.GroupRepository
import app.brivivia.PostRepository
import app.profile2.Post2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.brivivia.android.data.local.SessionStore

class GroupDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val groupRepository: GroupRepository,
    val postRepository: PostRepository,
    val sessionStore: SessionStore
) : ViewModel() {

    /**
     * A missing key becomes an empty slug, which loadGroup turns into a "Group not found" error
     * without calling the repository.
     */
    val groupSlug: String = savedStateHandle["groupSlug"] ?: ""

    /**
     * Public so that jobs outside the class can write to it.
     */
    val _uiState = MutableStateFlow(
        GroupDetailUiState(null, emptyList(), false, false, false, false, null, null, null)
    )
    val state: StateFlow<GroupDetailUiState> = _uiState.asStateFlow()

    init {
        loadGroup()
        observeGroup()
    }

    internal fun loadGroup() {
        viewModelScope.launch {
            Log.d("GroupDetailVM", "Loading group with slug: '$groupSlug'")
            // Clearing error here means a retried load drops the message from a previous failure.
            _uiState.update { it.copy(isLoading = true, error = null) }
            if (groupSlug.isEmpty()) {
                Log.e("GroupDetailVM", "Group slug is empty!")
                _uiState.update { it.copy(isLoading = false, error = "Group not found") }
                return@launch
            }
            groupRepository.getGroupBySlug(groupSlug)
                .onSuccess { group ->
                    Log.d("GroupDetailVM", "Group loaded: ${group.name}")
                    _uiState.update { it.copy(group = group, isLoading = false) }
                    // Runs in its own coroutine so loadPosts starts without waiting for
                    // refreshMembership.
                    viewModelScope.launch { refreshMembership() }
                    // A non-numeric group id becomes 0, so an id of "abc" asks for the posts of
                    // group 0.
                    loadPosts(group.id.toLongOrNull() ?: 0L)
                }
                .onFailure { e ->
                    Log.e("GroupDetailVM", "Failed to load group: ${e.message}", e)
                    // Falls back to fixed text when the exception carries no message.
                    _uiState.update { it.copy(isLoading = false, error = e.message ?: "Failed to load group") }
                }
        }
    }

    private fun observeGroup() {
        viewModelScope.launch { observeSession() }
    }

    private fun loadPosts(groupId: Long) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoadingPosts = true) }
            // Only page 1 is requested here.
            postRepository.getPosts(1, groupId)
                .onSuccess { page ->
                    _uiState.update { it.copy(posts = page.posts, isLoadingPosts = false) }
                }
                .onFailure {
                    // On failure the previous posts stay in place and no error is set.
                    _uiState.update { it.copy(isLoadingPosts = false) }
                }
        }
    }

    // Replaces the post with the given id by the result of transform
    fun updatePosts(postId: String, transform: (Post2) -> Post2) {
        // update may run this lambda again if another write lands first, so transform can be
        // called more than once for the same post. An id that matches no post leaves the list
        // unchanged.
        _uiState.update { state ->
            state.copy(posts = state.posts.map { post -> if (post.id == postId) transform(post) else post })
        }
    }
}
