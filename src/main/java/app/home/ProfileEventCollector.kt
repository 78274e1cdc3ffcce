/*
 * Routes flow values into HomeViewModel's state, and kind decides what each value means. Kind 0
 * treats every emission as a paging trigger, kind 1 applies live stream events to the post list,
 * and any other kind stores the current username. Every write goes straight to state.value through
 * copy.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.profile2.Post2
import app.stream.NewPostEvent
import app.stream.PostDeletedEvent
import app.stream.PostEditedEvent
import app.stream.PostReactionEvent
import app.stream.StreamEventMarker
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ProfileEventCollector(
    val viewModel: HomeViewModel,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                value as Int
                val state = viewModel.state.value
                // Skipping while isLoadingMore is set, or while hasMore is false, stops repeated
                // emissions from starting overlapping loads or loading past the end.
                if (!state.isLoadingMore && state.hasMore) {
                    viewModel.viewModelScope.launch { LoadMorePosts(viewModel)() }
                }
            }
            1 -> {
                val event = value as StreamEventMarker
                val stateFlow = viewModel.state
                when (event) {
                    is NewPostEvent -> {
                        // The new post takes the author and content from the event, and authorName
                        // falls back to authorUsername. Fields the event lacks get empty, null, 0
                        // and false values.
                        val newPost = Post2(
                            event.postId,
                            event.authorId,
                            event.authorName ?: event.authorUsername,
                            event.authorUsername,
                            event.authorAvatarUrl,
                            emptyList(),
                            event.content,
                            null,
                            null,
                            0,
                            0,
                            0,
                            false,
                            false,
                            event.created,
                        )
                        val currentState = stateFlow.value
                        // New posts are added to the end of the list.
                        stateFlow.value =
                            currentState.copy(posts = stateFlow.value.posts + listOf(newPost))
                    }
                    is PostEditedEvent -> {
                        // The edit carries the new text only; PostUpdateTransform kind 0 sets it.
                        viewModel.updatePost(event.postId, PostUpdateTransform(event, 0))
                    }
                    is PostDeletedEvent -> {
                        val currentState = stateFlow.value
                        // Removing by id does nothing if the post is not loaded.
                        stateFlow.value = currentState.copy(
                            posts = stateFlow.value.posts.filter { it.id != event.postId },
                        )
                    }
                    is PostReactionEvent -> {
                        // The reaction carries its name and count; PostUpdateTransform kind 1 sets
                        // likeCount for "like".
                        viewModel.updatePost(event.postId, PostUpdateTransform(event, 1))
                    }
                }
            }
            else -> {
                // Any value that is not a String throws here.
                val username = value as String
                val stateFlow = viewModel.state
                stateFlow.value = stateFlow.value.copy(
                    currentUsername = username,
                )
            }
        }
    }
}
