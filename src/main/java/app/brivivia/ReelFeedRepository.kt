/*
 * Loads one page of reels through LykuClient and maps each API reel into a ReelItem, passing the
 * next-page cursor along. View tracking is handed straight to the client.
 */
package app.brivivia

import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.ListReelFeedRequest

class ReelFeedRepository(private val client: LykuClient) {

    /**
     * A failed call stays a failure through Result.map. Counts arrive as strings, so "42" becomes
     * 42, while null or unparsable text such as "1.5k" becomes 0.
     */
    suspend fun listReels(limit: Int, cursor: String?): Result<ReelFeedData> {
        return client.listReelFeed(ListReelFeedRequest(cursor = cursor, limit = limit)).map { d ->
            ReelFeedData(
                reels = d.reels.mapTo(arrayListOf()) { r ->
                    ReelItem(
                        id = r.id,
                        authorId = r.authorId,
                        caption = r.caption,
                        videoUrl = r.videoUrl,
                        thumbnailUrl = r.thumbnailUrl,
                        duration = r.duration,
                        soundId = r.soundId,
                        soundName = r.soundName,
                        viewCount = r.viewCount?.toLongOrNull() ?: 0L,
                        likeCount = r.likeCount?.toLongOrNull() ?: 0L,
                        commentCount = r.commentCount?.toLongOrNull() ?: 0L,
                        created = r.created
                    )
                },
                nextCursor = d.nextCursor
            )
        }
    }

    suspend fun trackReelView(reelId: String): Result<Unit> {
        // The client's Result is returned unchanged.
        return client.trackReelView(reelId)
    }
}
