/*
 * Lists live streams from LiveDirectoryViewModel under a header with a Go Live button and a row of
 * category filter chips. Chip taps go to the view model, which updates selectedCategoryId and the
 * streams in uiState; the screen only redraws from that state. Navigation is left to the caller
 * through onStreamClick and onGoLiveClick.
 */
package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.DispatchAction
import app.stream.ui.LiveDirectoryViewModel
import app.stream.ui.StreamScreenContent

/**
 * The live directory: "Go Live", the category chips ("All" first) and the streams live now in
 * the chosen category; a stream opens through [onStreamClick] with its id.
 */
@Composable
fun LiveScreen(
    onStreamClick: (String) -> Unit,
    onGoLiveClick: () -> Unit,
) {
    val viewModel: LiveDirectoryViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Live", fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            // The button's content comes from StreamScreenContent; the click itself only calls
            // onGoLiveClick.
            Button(onClick = onGoLiveClick) { StreamScreenContent.GoLiveRow() }
        }
        LazyRow(modifier = Modifier.padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A null selectedCategoryId means no filter: the "All" chip is selected exactly then,
            // and tapping it passes null to selectCategory.
            item { FilterChip(selected = state.selectedCategoryId == null, onClick = { viewModel.selectCategory(null) }, label = StreamScreenContent.AllLabel) }
            items(state.categories) { category ->
                FilterChip(selected = state.selectedCategoryId == category.id, onClick = DispatchAction(viewModel, 15, category), label = { Text(category.name) })
            }
        }
        // The error sits above the list instead of replacing it, so streams already loaded stay on
        // screen.
        state.error?.let { Text(it, modifier = Modifier.padding(12.dp)) }
        Box(modifier = Modifier.fillMaxSize()) {
            when {
                // The spinner shows only while loading with no streams held; a refresh keeps the
                // current list.
                state.isLoading && state.streams.isEmpty() -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                // Reached whenever no streams are held and nothing is loading, including after an
                // error.
                state.streams.isEmpty() -> Text("No one is live right now", modifier = Modifier.align(Alignment.Center))
                else -> LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = androidx.compose.foundation.layout.PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Keying by stream id keeps each card tied to its stream as viewer counts and
                    // order change.
                    items(state.streams, key = { it.id }) { stream ->
                        Card(modifier = Modifier.fillMaxWidth().clickable(onClick = DispatchAction(onStreamClick, 16, stream))) {
                            Column(modifier = Modifier.padding(12.dp)) {
                                Text(stream.title, fontWeight = FontWeight.SemiBold)
                                // listOfNotNull drops a missing category, so a stream shows "Music
                                // · 12 watching" with a category and just "12 watching" without
                                // one.
                                Text(listOfNotNull(stream.categoryName, "${stream.viewerCount} watching").joinToString(" · "))
                            }
                        }
                    }
                }
            }
        }
    }
}
