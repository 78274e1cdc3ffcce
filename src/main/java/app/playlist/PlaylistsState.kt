package app.playlist

import app.brivivia.PlaylistDetail
import app.brivivia.PlaylistSummary

/**
 * error is set by a failed list load, create or delete. Detail failures leave it unchanged.
 */
data class PlaylistsState(
    val playlists: List<PlaylistSummary>,
    val selectedPlaylist: PlaylistDetail?,
    val isLoading: Boolean,
    val isLoadingDetail: Boolean,
    val error: String?
)
