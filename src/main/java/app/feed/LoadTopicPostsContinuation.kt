/*
 * Fetches the first page of up to 20 posts for a topic, replaces posts and hasMore, stores the
 * last post id as the cursor, and clears isLoading either way.
 */
package app.feed

internal suspend fun TopicFeedViewModel.loadTopicPosts(topicId: String) {
    var result = postRepository.getPostsByTopic(topicId, null, 20)
    if (result.isSuccess) {
        var feed = result.getOrThrow()
        cursor = feed.posts.lastOrNull()?.id
        state.value = state.value.copy(
            posts = feed.posts,
            isLoading = false,
            hasMore = feed.hasMore
        )
    }
    // On failure the current posts stay and only the exception message is set as error.
    result.exceptionOrNull()?.let { errorMsg ->
        state.value = state.value.copy(isLoading = false, error = errorMsg.message)
    }
}
