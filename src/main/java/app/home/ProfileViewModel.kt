package app.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivivia.AuthRepository
import app.brivivia.FriendshipStatus
import app.profile2.Post2
import app.profile2.User2
import repository.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the profile screen.
 *
 * Shows the profile named by the `username` argument, or the current user's
 * own profile when no username is given.
 */
class ProfileViewModel(
    val authRepository: AuthRepository,
    val userRepository: UserRepository,
    val postRepository: app.brivivia.PostRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // MutableStateFlow — the single source of truth for all screen state.
    val uiState: MutableStateFlow<ProfileUiState> = MutableStateFlow(
        ProfileUiState(null, emptyList(), false, false, false, false, FriendshipStatus.NONE, null, false, false, null)
    )
    /** Read-only view of [uiState]. Collect this in composables. */
    val uiStateFlow: StateFlow<ProfileUiState> = uiState.asStateFlow()

    /**
     * Null when the navigation argument is absent, which selects the current user's own profile.
     */
    val username: String? = savedStateHandle["username"]
    init {
        // Loading runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // RefreshUsernameAction marks whether the profile is the signed-in user's own, then loads it.
        viewModelScope.launch { RefreshUsernameAction(this@ProfileViewModel)() }
    }

    /** Loads the signed-in user's own profile. */
    suspend fun loadCurrentUser() {
        authRepository.fetchCurrentUser().onSuccess { response ->
            val user = response.user
            if (user != null) {
                // A postCount that is not numeric counts as 0: "12" gives 12 and "abc" gives 0. A
                // missing name falls back to the username, and a missing bio to empty.
                val profile = User2(
                    user.id,
                    (user.postCount.toLongOrNull() ?: 0L).toInt(),
                    user.username,
                    user.name ?: user.username,
                    user.profilePicture,
                    user.bio ?: ""
                )
                uiState.update { it.copy(user = profile, isLoading = false) }
                // Called only after the user is stored, since loadUserPosts reads the id from
                // uiState.
                loadUserPosts()
            } else {
                uiState.update { it.copy(isLoading = false, error = "User data not available") }
            }
        }.onFailure { e ->
            uiState.update { it.copy(isLoading = false, error = e.message ?: "Failed to load profile") }
        }
    }

    /** Loads the profile of the user with the given username. */
    suspend fun loadProfile(username: String) {
        userRepository.getUserByUsername(username).onSuccess { profile ->
            uiState.update { it.copy(user = profile, isLoading = false) }
            // Without a numeric id nothing more can be loaded.
            val userId = profile.id.toLongOrNull() ?: return
            // The friendship status loads in its own coroutine, so posts do not wait for it. A
            // failure there changes nothing.
            viewModelScope.launch {
                userRepository.getFriendshipStatus(userId).onSuccess { status ->
                    // With its request id, so Accept and Decline work as soon as they show.
                    uiState.update { it.copy(friendshipStatus = status.status, friendRequestId = status.requestId) }
                }
            }
            loadUserPosts()
        }.onFailure { e ->
            uiState.update { it.copy(isLoading = false, error = e.message ?: "Failed to load profile") }
        }
    }

    /** Replaces the post with [postId] by the result of [transform]. */
    fun updatePostInList(postId: String, transform: (Post2) -> Post2) {
        // update may run the transform more than once under contention, so it must have no side
        // effects. Posts with other ids are kept as they are.
        uiState.update { state ->
            state.copy(posts = state.posts.map { post -> if (post.id == postId) transform(post) else post })
        }
    }

    /** Loads the posts of the user currently shown, if that user has a numeric id. */
    fun loadUserPosts() {
        val userId = uiState.value.user?.id?.toLongOrNull() ?: return
        // Returns at once. A failed fetch leaves the posts unchanged and sets no error.
        viewModelScope.launch {
            postRepository.getUserPosts(userId).onSuccess { posts ->
                uiState.update { it.copy(posts = posts.posts) }
            }
        }
    }
}
