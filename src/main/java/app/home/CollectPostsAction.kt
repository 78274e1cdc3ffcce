package app.home

import app.stream.PostDeletedEvent
import app.stream.PostEditedEvent
import app.stream.PostReactionEvent

class CollectPostsAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // Connect first so the stream produces events to collect.
        viewModel.feedStreamService.connect()
        // collect suspends for as long as the stream emits. Event types not listed are ignored.
        viewModel.feedStreamService.events.collect { event ->
            when (event) {
                is PostEditedEvent -> viewModel.updatePost(event.slug, PostUpdateTransform(event, 0))
                is PostDeletedEvent -> viewModel.updatePost(event.slug, PostUpdateTransform2(event))
                is PostReactionEvent -> viewModel.updatePost(event.slug, PostUpdateTransform(event, 1))
                else -> {}
            }
        }
    }
}
