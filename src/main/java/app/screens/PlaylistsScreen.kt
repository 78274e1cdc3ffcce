/*
 * Shows the user's playlists and lets one be opened in place. The screen's data comes from
 * PlaylistsViewModel's state flow, and two pieces of local state sit beside it: whether the create
 * dialog is showing, and which playlist id is open. Tapping a playlist stores its id, asks the
 * view model to load its detail, and reports the id to the caller. The detail view appears only
 * once the state's selected playlist carries that same id. The back icon and system back first
 * clear the open id, and only then leave the screen.
 */
package app.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.brivivia.PlaylistItemData
import app.call.DispatchAction
import app.playlist.PlaylistsPullToRefreshContent
import app.playlist.PlaylistsViewModel

/**
 * The user's playlists: "+" asks for a name and creates one, a tapped playlist opens in place with
 * its tracks and a delete button; an error shows with "Retry".
 */
@Composable
fun PlaylistsScreen(
    onPlaylistClick: (String) -> Unit,
    onCreatePlaylist: () -> Unit,
    onBackClick: () -> Unit,
    viewModel: PlaylistsViewModel = hiltViewModel(),
) {
    // Kept as the State holder rather than its value, because the delete action is handed the
    // holder itself instead of a snapshot.
    val stateHolder = viewModel.stateFlow.collectAsState()
    val state by stateHolder
    var creating by remember { mutableStateOf(false) }
    // rememberSaveable keeps the open id across configuration changes, while `creating` in plain
    // remember resets to false. If the id is restored but the view model has no matching detail,
    // the screen lands in the loading-or-retry branch.
    var openId by rememberSaveable { mutableStateOf<String?>(null) }
    // A selected playlist with another id, such as one left from an earlier tap, is ignored, so
    // `open` stays null until the detail for openId arrives.
    val open = state.selectedPlaylist?.takeIf { it.id == openId }
    // Registered only while an id is open, so system back closes the detail first; with no id
    // open, back goes to whatever handler sits beneath.
    if (openId != null) BackHandler { openId = null }
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { if (openId != null) openId = null else onBackClick() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            Text(open?.title ?: "Playlists", modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            if (open != null) {
                // openId is cleared right after the dispatch is invoked, without waiting for its
                // outcome, so the list returns at once.
                IconButton(onClick = { DispatchAction(viewModel, 12, stateHolder).invoke(); openId = null }) { Icon(Icons.Filled.Delete, contentDescription = "Delete playlist") }
            } else if (openId == null) {
                // Each tap both opens the local name dialog and notifies the caller.
                IconButton(onClick = { creating = true; onCreatePlaylist() }) { Icon(Icons.Filled.Add, contentDescription = "Create playlist") }
            }
        }
        Box(modifier = Modifier.fillMaxSize()) {
            when {
                open != null -> LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    open.description?.takeIf { it.isNotBlank() }?.let { item { Text(it) } }
                    // The count uses every entry in items, while the rows below keep only
                    // PlaylistItemData entries, so the two can differ.
                    item { Text("${open.items.size} tracks · ${open.created}") }
                    if (open.items.isEmpty()) item { Text("This playlist is empty") }
                    // position is zero-based, so an item at position 0 reads "1. Post …". Rows are
                    // keyed by item id, and LazyColumn throws if two rows share a key.
                    items(open.items.filterIsInstance<PlaylistItemData>(), key = { it.id }) { Text("${it.position + 1}. Post ${it.postId}") }
                }
                // Reached when an id is open but no matching detail is in state; isLoadingDetail
                // picks the loading text, otherwise the load counts as failed.
                openId != null -> if (state.isLoadingDetail) Text("Loading...", modifier = Modifier.align(Alignment.Center))
                else Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("Couldn't load playlist")
                    // openId is read at click time, so Retry reloads whichever id is open then.
                    TextButton(onClick = { openId?.let { viewModel.loadPlaylistDetail(it) } }) { Text("Retry") }
                }
                else -> PlaylistsPullToRefreshContent(
                    error = state.error,
                    playlists = state.playlists,
                    isLoading = state.isLoading,
                    onPlaylistClick = { id -> openId = id; viewModel.loadPlaylistDetail(id); onPlaylistClick(id) },
                    onRetryClick = viewModel::loadPlaylists,
                )
            }
        }
    }
    if (creating) {
        // Remembered inside the if, so the name starts empty each time the dialog opens; leaving
        // the branch drops the old text.
        var name by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { creating = false },
            title = { Text("New playlist") },
            text = { OutlinedTextField(value = name, onValueChange = { name = it }, label = { Text("Name") }, singleLine = true) },
            confirmButton = { TextButton(onClick = { viewModel.createPlaylist(name.trim()); creating = false }, enabled = name.isNotBlank()) { Text("Create") } },
            dismissButton = { TextButton(onClick = { creating = false }) { Text("Cancel") } },
        )
    }
}
