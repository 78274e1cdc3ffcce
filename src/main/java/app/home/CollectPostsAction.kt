/*
 * Opens the feed stream and applies each incoming event to the home feed state until the flow
 * completes. Edits and reactions rewrite one post by id, and unknown events are ignored.
 */
package app.home

import app.stream.PostDeletedEvent
import app.stream.PostEditedEvent
import app.stream.PostReactionEvent
import kotlinx.coroutines.flow.update

class CollectPostsAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.feedStreamService.connect()
        viewModel.feedStreamService.incoming.collect { event ->
            when (event) {
                is PostEditedEvent -> viewModel.updatePost(event.postId, PostUpdateTransform(event, 0))
                // A deleted post is dropped from the list, as ProfileEventCollector does.
                is PostDeletedEvent -> viewModel.state.update { s -> s.copy(posts = s.posts.filter { it.id != event.postId }) }
                is PostReactionEvent -> viewModel.updatePost(event.postId, PostUpdateTransform(event, 1))
                else -> {}
            }
        }
    }
}
