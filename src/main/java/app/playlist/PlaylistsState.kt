package app.playlist

import app.brivivia.PlaylistDetail
import app.brivivia.PlaylistSummary

/**
 * error is set only by a failed list load. Detail failures leave it unchanged.
 */
data class PlaylistsState(
    val playlists: List<PlaylistSummary>,
    val selectedPlaylist: PlaylistDetail?,
    val isLoading: Boolean,
    val isLoadingDetail: Boolean,
    val error: String?
)
