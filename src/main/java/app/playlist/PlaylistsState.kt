package app.playlist

import app.data.Playlist

/**
 * error is set only by a failed list load. Detail failures leave it unchanged.
 */
data class PlaylistsState(
    val playlists: List<Playlist>,
    val selectedPlaylist: Playlist?,
    val isLoading: Boolean,
    val isLoadingDetail: Boolean,
    val error: String?
)
