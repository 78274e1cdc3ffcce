/*
 * Declares the suspend calls to set up, start and end a broadcast and to browse, join and leave
 * other streams, each answering with a Result. createLiveStream hands back BroadcastCredentials,
 * and every stream is named by a String id.
 */
package repository

import app.brivivia.BroadcastCredentials
import app.brivivia.JoinStreamResult
import app.brivivia.LiveStreamDetail
import app.brivivia.LiveStreamSummary
import app.brivivia.StreamCategory

/**
 * Live streams, as the broadcast set-up, live and social stream screens use them.
 */
interface LiveStreamRepository {
    /**
     * Only the title is required; the other three default to null.
     */
    suspend fun createLiveStream(
        title: String,
        description: String? = null,
        categoryId: String? = null,
        isPrivate: Boolean? = null
    ): Result<BroadcastCredentials>
    suspend fun startLiveStream(streamId: String): Result<Unit>
    suspend fun endLiveStream(streamId: String): Result<Unit>
    suspend fun getStreamCategories(): Result<List<StreamCategory>>
    suspend fun getStreamViewerCount(streamId: String): Result<Int>
    suspend fun sendStreamReaction(streamId: String, reaction: String): Result<Unit>
    /**
     * All three arguments default to null; the result pairs the streams with a nullable String,
     * the same type passed back in as cursor.
     */
    suspend fun listLiveStreams(
        categoryId: String? = null,
        cursor: String? = null,
        limit: Int? = null
    ): Result<Pair<List<LiveStreamSummary>, String?>>
    suspend fun getLiveStream(streamId: String): Result<LiveStreamDetail>
    suspend fun joinStream(streamId: String): Result<JoinStreamResult>
    suspend fun leaveStream(streamId: String): Result<Unit>
}
