/*
 * Lists the account's webhooks and bots from DevPortalViewModel's uiState in one lazy column. Each
 * section has a header, an empty message and a card per item. The screen only reads state and
 * triggers no loading itself. Loading is tracked per section, and an error shows above the list
 * without hiding it.
 */
package app.screens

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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.bots.DevPortalViewModel

/**
 * The developer portal, after app.media.ComposeUiHelpers' DeveloperPortalScreen: the account's
 * "Webhooks" and "Bots" sections (app.bots.BotListSectionLambda's texts), each a card per item.
 */
@Composable
fun DevPortalScreen(
    onBackClick: () -> Unit,
) {
    val viewModel: DevPortalViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            Text("Developer Portal", fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        state.error?.let { Text(it, modifier = Modifier.padding(12.dp)) }
        // Both sections share one LazyColumn, so they scroll together, and their item keys must be
        // unique across the whole list. A webhook and a bot with the same id would make LazyColumn
        // throw.
        LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
            item { Text("Webhooks", fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(vertical = 8.dp)) }
            // The empty message waits until that section's load is over, so an empty list mid-load
            // shows just the header.
            if (state.webhooks.isEmpty() && !state.isLoadingWebhooks) item { Text("No webhooks configured") }
            items(state.webhooks, key = { it.id }) { hook ->
                Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        Text(hook.url, fontWeight = FontWeight.SemiBold)
                        // Subscribed events are joined with commas, e.g. events a and b give "a,
                        // b"; an empty event list shows a blank line.
                        Text(hook.events.joinToString(", "))
                    }
                }
            }
            item { Text("Bots", fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(vertical = 8.dp)) }
            // Same rule as for webhooks: no message while bots are still loading.
            if (state.bots.isEmpty() && !state.isLoadingBots) item { Text("No bots created") }
            items(state.bots, key = { it.id }) { bot ->
                Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        // A null displayName falls back to the username; an empty one is shown as
                        // it is.
                        Text(bot.displayName ?: bot.username, fontWeight = FontWeight.SemiBold)
                        Text("@${bot.username}")
                    }
                }
            }
        }
    }
}
