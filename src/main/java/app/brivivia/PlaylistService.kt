/*
 * Connects the API client's playlist endpoints to the playlist repository and turns response
 * models into app types. Each method returns the client's Result; mapping applies only on success,
 * so failures pass through unchanged. Missing optional fields become defaults rather than nulls.
 */
package app.brivivia

import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.CreatePlaylistRequest

class PlaylistService(private val client: LykuClient) : repository.PlaylistRepository {
    /**
     * Only the new playlist's id is kept from the create response.
     */
    override suspend fun createPlaylist(title: String, description: String?, visibility: String): Result<String> =
        client.createPlaylist(CreatePlaylistRequest(title, description, visibility)).map { it.id }

    override suspend fun deletePlaylist(id: String) = client.deletePlaylist(id)

    /**
     * A null item list becomes an empty list, and a null creation time becomes an empty string.
     */
    override suspend fun getPlaylist(id: String): Result<PlaylistDetail> =
        client.getPlaylist(id).map { r ->
            PlaylistDetail(
                id = r.id, title = r.title, description = r.description,
                visibility = r.visibility,
                items = r.items?.map { PlaylistItemData(it.id, it.postId, it.position) } ?: emptyList(),
                created = r.created ?: "",
            )
        }

    /**
     * A missing item count is reported as 0.
     */
    override suspend fun listMyPlaylists(): Result<List<PlaylistSummary>> =
        client.listMyPlaylists().map { list ->
            list.map { PlaylistSummary(it.id, it.title, it.itemCount ?: 0) }
        }
}
