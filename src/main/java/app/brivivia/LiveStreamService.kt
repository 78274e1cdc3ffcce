/*
 * Adapts a LykuClient to the LiveStreamRepository interface for live streaming. Each method
 * forwards its arguments to the matching client call, and wraps them in a request model where the
 * client expects one. Successful responses are converted into app-level models such as
 * BroadcastCredentials, LiveStreamDetail or StreamCategory. Lifecycle calls (start, end, join,
 * leave, reactions) return the client's result unchanged. The class keeps no state of its own
 * beyond the client.
 */
package app.brivivia

import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.CreateLiveStreamRequest
import com.brivivia.mapi.models.ListLiveStreamsRequest
import com.brivivia.mapi.models.SendStreamReactionRequest
import kotlinx.serialization.json.JsonObject

/**
 * The client is a public property, so callers can reach the raw API alongside the repository
 * methods.
 */
class LiveStreamService(val client: LykuClient) : repository.LiveStreamRepository {

    override suspend fun createLiveStream(
        title: String,
        description: String?,
        categoryId: String?,
        isPrivate: Boolean?
    ): Result<BroadcastCredentials> {
        // Keeps the id, stream key and RTMP URL from the creation response as the credentials
        // returned to the caller.
        return client.createLiveStream(
            CreateLiveStreamRequest(
                title = title,
                description = description,
                categoryId = categoryId,
                isPrivate = isPrivate
            )
        ).map { response ->
            BroadcastCredentials(
                streamId = response.id,
                streamKey = response.streamKey,
                rtmpUrl = response.rtmpUrl
            )
        }
    }

    override suspend fun endLiveStream(streamId: String) = client.endLiveStream(streamId)

    override suspend fun getLiveStream(streamId: String): Result<LiveStreamDetail> {
        // Missing counts become 0, so a response with viewerCount null and peakViewerCount 12
        // yields 0 and 12; every other field is copied as it comes, nulls included.
        return client.getLiveStream(streamId).map { r ->
            LiveStreamDetail(
                id = r.id,
                hostId = r.hostId,
                title = r.title,
                description = r.description,
                categoryId = r.categoryId,
                categoryName = r.categoryName,
                thumbnailUrl = r.thumbnailUrl,
                playbackUrl = r.playbackUrl,
                chatRoomId = r.chatRoomId,
                viewerCount = r.viewerCount ?: 0,
                peakViewerCount = r.peakViewerCount ?: 0,
                status = r.status,
                startedAt = r.startedAt,
                endedAt = r.endedAt,
                created = r.created
            )
        }
    }

    override suspend fun getStreamCategories(): Result<List<StreamCategory>> {
        // The categories call takes no parameters, so an empty JSON object is sent as its request.
        return client.getStreamCategories(JsonObject(emptyMap())).map { response ->
            response.categories.map {
                // A category without an activeStreamCount reports 0 rather than null.
                StreamCategory(it.id, it.name, it.slug, it.iconUrl, it.activeStreamCount ?: 0)
            }
        }
    }

    override suspend fun getStreamViewerCount(streamId: String): Result<Int> {
        // Only the count field of the response reaches the caller.
        return client.getStreamViewerCount(streamId).map { it.count }
    }

    override suspend fun joinStream(streamId: String): Result<JoinStreamResult> {
        return client.joinStream(streamId).map { r ->
            JoinStreamResult(r.chatRoomId, r.viewerCount)
        }
    }

    override suspend fun leaveStream(streamId: String) = client.leaveStream(streamId)

    /** Returns the page of streams paired with the cursor for the next page. */
    override suspend fun listLiveStreams(
        categoryId: String?,
        cursor: String?,
        limit: Int?
    ): Result<Pair<List<LiveStreamSummary>, String?>> {
        // To fetch the following page, pass the returned cursor back in as cursor; categoryId and
        // limit go through as given, nulls included.
        return client.listLiveStreams(
            ListLiveStreamsRequest(categoryId, cursor, limit)
        ).map { response ->
            Pair(
                response.streams.map { LiveStreamSummary(it.id, it.hostId, it.title, it.thumbnailUrl, it.viewerCount, it.categoryId, it.categoryName, it.startedAt) },
                response.nextCursor
            )
        }
    }

    /**
     * The stream id and reaction text go into one request body, and the reaction string is not
     * checked here.
     */
    override suspend fun sendStreamReaction(streamId: String, reaction: String) =
        client.sendStreamReaction(SendStreamReactionRequest(streamId, reaction))

    override suspend fun startLiveStream(streamId: String) = client.startLiveStream(streamId)
}
