/*
 * Draws the stories tray and the full-screen story viewer from StoryViewModel's states. The tray
 * opens a group through openGroup. The viewer shows the story at currentIndex and runs a progress
 * bar driven by ProgressAnimator, whose callback calls advanceStory. Touch input goes through
 * StoryGestures, and closing replaces the viewer state with a default StoryViewerState.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import story.ProgressAnimator
import story.ResetProgress
import story.StoriesTrayState
import story.StoryGestures
import story.StoryViewModel
import story.StoryViewerState

/** The stories tray: one chip per author with stories; a group whose stories were all seen reads "(seen)". */
@Composable
fun StoriesTray(viewModel: StoryViewModel, state: StoriesTrayState) {
    LazyRow(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        items(state.groups) { group ->
            val seen = group.stories.all { it.viewed }
            AssistChip(onClick = { viewModel.openGroup(group) }, modifier = Modifier.padding(4.dp),
                label = { Text((group.username ?: group.userId) + if (seen) " (seen)" else "") })
        }
    }
}

/** The open story over the screen: 5 s progress, hold to pause, a tap on the right half advances. */
@Composable
fun StoryViewer(viewModel: StoryViewModel, state: StoryViewerState) {
    // Nothing is drawn without an open group, or when currentIndex is outside the group's stories;
    // for example, index 3 in a group of three stories.
    val group = state.group ?: return
    val story = group.stories.getOrNull(state.currentIndex) ?: return
    val progress = remember { Animatable(0f) }
    // ResetProgress runs again each time story.id changes, so every new story starts from its own
    // progress.
    LaunchedEffect(story.id) { ResetProgress(progress) }
    // Keyed on both the story id and isPaused, so a change in either one cancels the running
    // effect and starts ProgressAnimator again with the new pause flag.
    LaunchedEffect(story.id, state.isPaused) { ProgressAnimator(state.isPaused, progress) { viewModel.advanceStory() } }
    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface).pointerInput(viewModel) { StoryGestures(viewModel) }) {
        AsyncImage(model = story.mediaUrl, contentDescription = story.text, modifier = Modifier.fillMaxSize())
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            LinearProgressIndicator(progress = { progress.value }, modifier = Modifier.fillMaxWidth())
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(group.username ?: group.userId, modifier = Modifier.weight(1f))
                // Closing writes a default StoryViewerState straight into the view model's state
                // flow instead of calling a view model method.
                IconButton(onClick = { viewModel._viewerState.value = StoryViewerState() }) { Icon(Icons.Filled.Close, contentDescription = "Close story") }
            }
            story.text?.let { Text(it) }
        }
    }
}
