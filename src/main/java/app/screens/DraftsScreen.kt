package app.screens

import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import composer.PostComposeViewModel

/** The signed-in user's saved drafts, newest first; a draft with an id opens in the composer. */
@Composable
fun DraftsScreen(
    onDraftClick: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    val viewModel: PostComposeViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            Text("Drafts")
        }
        Box(modifier = Modifier.fillMaxSize()) {
            when {
                state.isLoading && state.drafts.isEmpty() -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                state.drafts.isEmpty() -> Text(state.error ?: "No drafts", modifier = Modifier.align(Alignment.Center))
                else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(state.drafts) { draft ->
                        // A draft without an id is shown but cannot be opened.
                        Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp).clickable { draft.id?.let(onDraftClick) }) {
                            Column(modifier = Modifier.padding(12.dp)) {
                                Text(draft.body.orEmpty())
                                draft.created?.let { Text(it) }
                            }
                        }
                    }
                }
            }
        }
    }
}
