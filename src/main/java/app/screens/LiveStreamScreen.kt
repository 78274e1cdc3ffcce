/*
 * Shows one live stream through SocialStreamViewModel: the screen tells the view model which
 * stream to watch, then draws the title, viewer count, pinned and audio status messages and the
 * chat from its flows. The title is collected from its own flow, separate from the rest of
 * uiStateFlow. The view model does all loading; the screen only reads state and forwards Back to
 * the caller.
 */
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.stream.ui.SocialStreamViewModel
import app.stream.ui.StreamScreenContent

/** Watching stream [streamId]: its title, the viewer count, the pinned message and its chat. */
@Composable
fun LiveStreamScreen(
    streamId: String?,
    onBackClick: () -> Unit,
) {
    val viewModel: SocialStreamViewModel = hiltViewModel()
    val state by viewModel.uiStateFlow.collectAsState()
    val title by viewModel.title.collectAsState()
    // Keyed on streamId, so watch runs when the screen first composes and again whenever the id
    // changes; a null or empty id never calls watch and leaves the view model's state as it is.
    LaunchedEffect(streamId) { if (!streamId.isNullOrEmpty()) viewModel.watch(streamId) }
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) { StreamScreenContent.BackIconButton() }
            // Until the view model supplies a title, an empty string keeps the header row's layout
            // in place.
            Text(title ?: "", fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            Text("${state.viewerCount} watching")
        }
        state.pinnedMessage?.let { Text(it, modifier = Modifier.padding(12.dp), fontWeight = FontWeight.SemiBold) }
        state.audioStatusMessage?.let { Text(it, modifier = Modifier.padding(12.dp)) }
        Box(modifier = Modifier.fillMaxSize()) {
            when {
                // Unlike the list screens, loading hides the chat entirely, even when messages are
                // already held.
                state.isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                // A stream with no chat room id is shown as not live, whatever its other state.
                state.chatRoomId == null -> Text("This stream is not live", modifier = Modifier.align(Alignment.Center))
                state.chatMessages.isEmpty() -> Text("No messages yet", modifier = Modifier.align(Alignment.Center))
                else -> LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
                    // No key is given, so messages are identified by position.
                    items(state.chatMessages) { message ->
                        Row(modifier = Modifier.padding(vertical = 4.dp)) {
                            // Each message is a map; the name falls back from authorName to
                            // username to an empty string, so a message with only a username shows
                            // that username followed by ": ".
                            Text("${message["authorName"] ?: message["username"] ?: ""}: ", fontWeight = FontWeight.SemiBold)
                            Text(message["content"] as String)
                        }
                    }
                }
            }
        }
    }
}
