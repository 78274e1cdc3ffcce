/*
 * Keeps one PlaylistsState in a private MutableStateFlow, publishes it read-only through
 * stateFlow, and loads the list as soon as the object is built. Each action launches a coroutine
 * in viewModelScope, calls the repository, and replaces the state with a copy on success or
 * failure. Create and delete reload the whole list afterwards instead of editing it in place.
 */
package app.playlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.PlaylistRepository

class PlaylistsViewModel(private val repository: PlaylistRepository) : ViewModel() {
    private val state = MutableStateFlow(PlaylistsState(playlists = emptyList(), selectedPlaylist = null, isLoading = false, isLoadingDetail = false, error = null))
    val stateFlow: StateFlow<PlaylistsState> = state.asStateFlow()
    init { loadPlaylists() }
    /**
     * isLoading is raised and error cleared before the request; a failure keeps the previous
     * playlists.
     */
    fun loadPlaylists() { viewModelScope.launch { state.value = state.value.copy(isLoading = true, error = null); repository.listMyPlaylists().onSuccess { state.value = state.value.copy(playlists = it, isLoading = false) }.onFailure { state.value = state.value.copy(error = it.message, isLoading = false) } } }
    fun createPlaylist(name: String) { viewModelScope.launch { repository.createPlaylist(title = name, description = null, visibility = "public").onSuccess { loadPlaylists() }.onFailure { state.value = state.value.copy(error = it.message) } } }
    /**
     * selectedPlaylist is cleared even when a different playlist was deleted.
     */
    fun deletePlaylist(id: String) { viewModelScope.launch { repository.deletePlaylist(id).onSuccess { state.value = state.value.copy(selectedPlaylist = null); loadPlaylists() }.onFailure { state.value = state.value.copy(error = it.message) } } }
    /**
     * On failure selectedPlaylist keeps its earlier value.
     */
    fun loadPlaylistDetail(id: String) { viewModelScope.launch { state.value = state.value.copy(isLoadingDetail = true); repository.getPlaylist(id).onSuccess { state.value = state.value.copy(selectedPlaylist = it, isLoadingDetail = false) }.onFailure { state.value = state.value.copy(isLoadingDetail = false) } } }
}
