/*
 * Fetches the next 20 posts after cursor for the topic in feedState and appends them, with
 * isLoadingMore set while the request runs.
 */
package app.feed

internal suspend fun TopicFeedViewModel.loadMoreTopicPosts(feedState: TopicFeedUiState) {
    state.value = feedState.copy(isLoadingMore = true)
    val currentCursor = cursor
    var result = postRepository.getPostsByTopic(feedState.topicId, currentCursor, 20)
    // If the shown topic changed during the request, the page is dropped so another topic's posts
    // are never appended.
    if (state.value.topicId != feedState.topicId) return
    if (result.isSuccess) {
        var feed = result.getOrThrow()
        cursor = feed.posts.lastOrNull()?.id
        var currentState = state.value
        // Appends to the latest list, so 20 shown plus 20 fetched gives 40.
        state.value = currentState.copy(
            posts = state.value.posts + feed.posts,
            isLoadingMore = false,
            hasMore = feed.hasMore
        )
    }
    result.exceptionOrNull()?.let { errorMsg ->
        state.value = state.value.copy(isLoadingMore = false, error = errorMsg.message)
    }
}
