/*
 * Holds the home feed state and loads it from PostRepository for the active tab. The init block
 * starts the first load, prepends posts from the feed stream as they arrive, and reloads when
 * activeTab changes. Both collectors run in viewModelScope. Each load runs in fetchJob, so a newer
 * loadInitial cancels an older one. updatePost gives the extension functions in this package one
 * way to rewrite a single post by id.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivivia.PostRepository
import app.profile2.Post2
import app.stream.NewPostEvent
import app.stream.PostEventParser
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.brivivia.android.data.local.SessionStore

class HomeViewModel(
    internal val postRepository: PostRepository, 
    internal val sessionStore: SessionStore,
    internal val feedStreamService: PostEventParser,
) : ViewModel() {
    /**
     * Internal so the package's extension functions can write it; uiState exposes the same flow
     * read-only.
     */
    internal val state = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = state.asStateFlow()
    internal var page = 1
    private var loadJob: Job? = null
    private var fetchJob: Job? = null

    init {
        loadInitial()
        
        // Prepend posts arriving on the feed stream
        viewModelScope.launch {
            feedStreamService.connect()
            feedStreamService.incoming.collect { event ->
                if (event is NewPostEvent) {
                    // Stream posts start with no media, zero counts, and not liked or bookmarked;
                    // a null authorName falls back to authorUsername.
                    val post = Post2(event.postId, event.authorId, event.authorName ?: event.authorUsername, event.authorUsername, event.authorAvatarUrl, emptyList(), event.content, null, null, 0, 0, 0, false, false, event.created)
                    state.value = state.value.copy(
                        posts = listOf(post) + state.value.posts,
                    )
                }
            }
        }
        
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Reload the feed whenever the active tab changes
            state.map { it.activeTab }.distinctUntilChanged().drop(1).collect {
                loadInitial()
            }
        }
    }

    internal suspend fun fetchPage(pageNumber: Int) = when (state.value.activeTab) {
        FeedTab.Hot -> postRepository.getHotPosts(pageNumber)
        FeedTab.Discovery -> postRepository.getDiscoveryFeed(pageNumber, null)
        // The Following request takes no page number.
        FeedTab.Following -> postRepository.getFeedPosts()
    }

    override fun onCleared() {
        // Stops the tab watcher and closes the feed stream when the ViewModel is cleared.
        loadJob?.cancel()
        feedStreamService.disconnect()
    }

    fun loadInitial() {
        // Cancels a running load first, so repeated calls never run parallel fetches.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            page = 1
            state.value = state.value.copy(isLoading = true, error = null)
            // ensureActive throws if this job was cancelled during the fetch, so a superseded load
            // never writes its result over a newer one.
            fetchPage(page).also { ensureActive() }
                .onSuccess { result -> state.value = state.value.copy(posts = result.posts, isLoading = false, hasMore = result.hasMore) }
                .onFailure { error -> state.value = state.value.copy(isLoading = false, error = error.message) }
        }
    }

    fun updatePost(postId: String, transform: (Post2) -> Post2) {
        val current = state.value
        // If no post has this id, the list comes back unchanged.
        val posts = state.value.posts.map { post ->
            if (post.id == postId) transform(post) else post
        }
        state.value = current.copy(posts = posts)
    }
}
