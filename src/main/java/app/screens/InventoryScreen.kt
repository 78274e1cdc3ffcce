/*
 * Shows the shop purchases held by MyPurchasesViewModel as a list of cards under a back button.
 * The screen only reads uiState and starts no loading itself; the view model can be passed in, and
 * hiltViewModel supplies it otherwise.
 */
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import shop.MyPurchasesViewModel

/** What the user bought in the shop, newest first as the server sends it. */
@Composable
fun InventoryScreen(
    onBackClick: () -> Unit,
    viewModel: MyPurchasesViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        // The error is shown above the content rather than instead of it, so purchases already
        // loaded stay visible.
        state.error?.let { Text(it, modifier = Modifier.padding(12.dp)) }
        Box(modifier = Modifier.fillMaxSize()) {
            when {
                // The spinner appears only before anything is loaded; a reload with purchases held
                // keeps the list.
                state.isLoading && state.purchases.isEmpty() -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                state.purchases.isEmpty() -> Text("No purchases yet", modifier = Modifier.align(Alignment.Center))
                else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Keying on id keeps each card's composition tied to its purchase if the list
                    // is reordered or refreshed.
                    items(state.purchases, key = { it.id }) { purchase ->
                        Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp)) {
                            Column(modifier = Modifier.padding(12.dp)) {
                                Text(purchase.itemName, fontWeight = FontWeight.Bold)
                                purchase.itemDescription?.let { Text(it) }
                                // A quantity of 2 with category "Skins" reads "×2 · Skins"; a null
                                // category leaves just "×2".
                                Text("×${purchase.quantity}" + (purchase.category?.let { " · $it" } ?: ""))
                                // The timestamp is shown exactly as received, without formatting.
                                Text(purchase.purchasedAt)
                            }
                        }
                    }
                }
            }
        }
    }
}
