/*
 * Wraps the client's story calls for the story repository. The feed is converted from the client's
 * per-user groups into StoryUserGroup and StoryItem values, and viewing a story is forwarded
 * unchanged.
 */
package app.brivivia

import com.brivivia.mapi.client.LykuClient

class StoryService(private val client: LykuClient) : repository.StoryRepository {
    /** Returns stories grouped by user. */
    override suspend fun getStoryFeed(): Result<List<StoryUserGroup>> {
        // Only a successful feed is mapped; a failed result is returned as it is.
        return client.getStoryFeed().map { groups ->
            groups.map { group ->
                StoryUserGroup(
                    userId = group.userId,
                    username = group.username,
                    stories = group.stories.mapTo(arrayListOf()) { s ->
                        StoryItem(
                            id = s.id,
                            mediaType = s.mediaType,
                            mediaUrl = s.mediaUrl,
                            text = s.text,
                            expiresAt = s.expiresAt,
                            viewed = s.viewed == true,
                            created = s.created
                        )
                    }
                )
            }
        }
    }

    /** Marks the story as viewed. */
    override suspend fun viewStory(storyId: String) = client.viewStory(storyId)
}
