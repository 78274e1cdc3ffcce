/*
 * Edits the setup form held in BroadcastSetupViewModel's mutableState and starts the stream from
 * it. Each text field writes a copy of the current state with one field changed, and the remaining
 * pickers come from BroadcastFormContent. Creating runs CreateStreamCoroutine in the view model's
 * scope. When credentials arrive, the LaunchedEffect clears them and forwards them with the
 * trimmed title and the chosen preset's position in BroadcastConfig.presets. That position is -1
 * if selectedConfig is not one of the presets.
 */
package app.stream

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.broadcast.BroadcastConfig
import app.stream.ui.BroadcastFormContent
import app.stream.ui.BroadcastSetupViewModel
import app.stream.ui.CreateStreamCoroutine
import app.stream.ui.StreamScreenContent
import kotlinx.coroutines.launch

/**
 * Setting up a broadcast: title, description, category and quality; "Go Live" creates the stream
 * and hands its id, key, RTMP URL, title and quality index to [onStartBroadcast].
 */
@Composable
fun BroadcastSetupScreen(
    onBack: () -> Unit,
    onStartBroadcast: (String, String, String, String, Int) -> Unit,
) {
    // Hilt scopes the view model to this back-stack entry, so the form state outlives
    // recompositions of this screen.
    val viewModel: BroadcastSetupViewModel = hiltViewModel()
    // The State holder is handed to the form sections, while this composition works from the
    // snapshot taken on the next line.
    val stateHolder = viewModel.state.collectAsState()
    val state = stateHolder.value
    // Once created, the credentials open the broadcast.
    LaunchedEffect(state.credentials) {
        // Cleared once handed on, so coming back here does not open the broadcast again.
        state.credentials?.let { viewModel.mutableState.value = viewModel.mutableState.value.copy(credentials = null); onStartBroadcast(it.streamId, it.streamKey, it.rtmpUrl, state.title.trim(), BroadcastConfig.presets.indexOf(state.selectedConfig)) }
    }
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { StreamScreenContent.BackIconButton() }
            Text("Go Live", fontWeight = FontWeight.Bold)
        }
        // Each edit copies the latest mutableState value, not this composition's snapshot, so a
        // change made elsewhere in between is kept.
        OutlinedTextField(
            value = state.title,
            onValueChange = { viewModel.mutableState.value = viewModel.mutableState.value.copy(title = it) },
            label = StreamScreenContent.TitleText,
            placeholder = StreamScreenContent.StreamPromptText,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        )
        OutlinedTextField(
            value = state.description,
            onValueChange = { viewModel.mutableState.value = viewModel.mutableState.value.copy(description = it) },
            label = StreamScreenContent.DescriptionField,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        )
        // Two BroadcastFormContent sections, kinds 0 and 1, share the view model and the State
        // holder. Each is drawn through Content inside its own scope.
        with(BroadcastFormContent(viewModel, stateHolder, 0)) { Content() }
        with(BroadcastFormContent(viewModel, stateHolder, 1)) { Content() }
        state.error?.let { Text(it, modifier = Modifier.padding(horizontal = 16.dp)) }
        // The click reads mutableState again, so the title that is checked and sent is the one
        // typed last, not the value from composition.
        Button(
            // A blank title is refused with "Title is required" and nothing is created (SwitchedAction kind 1).
            onClick = {
                val current = viewModel.mutableState.value
                if (current.title.isBlank()) viewModel.mutableState.value = current.copy(error = "Title is required")
                else viewModel.viewModelScope.launch { CreateStreamCoroutine(viewModel, current)() }
            },
            enabled = !state.isCreating,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            // The spinner and the "Creating stream..." label follow isCreating. The same flag
            // disables the button, so a second tap can't start another creation while one runs.
            if (state.isCreating) CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            Text(if (state.isCreating) "Creating stream..." else "Start Broadcasting", fontWeight = FontWeight.Bold)
        }
    }
}
