package repository

import app.brivivia.StoryUserGroup

/**
 * Stories, as the stories tray and viewer use them.
 */
interface StoryRepository {
    suspend fun getStoryFeed(): Result<List<StoryUserGroup>>
    suspend fun viewStory(storyId: String): Result<Unit>
}
