package repository

import app.brivivia.PlaylistDetail
import app.brivivia.PlaylistSummary

/**
 * The signed-in user's playlists, as the playlists screen uses them.
 */
interface PlaylistRepository {
    suspend fun listMyPlaylists(): Result<List<PlaylistSummary>>
    /** Returns the new playlist's id. */
    suspend fun createPlaylist(title: String, description: String?, visibility: String): Result<String>
    suspend fun getPlaylist(id: String): Result<PlaylistDetail>
    suspend fun deletePlaylist(id: String): Result<Unit>
}
