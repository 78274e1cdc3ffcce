package app.shop

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chat.DispatchAction

/**
 * One card per shop item: name, description, price in electrum, stock left and "Buy", which runs
 * the switchboard's purchase (it refuses a price above the balance with "Insufficient electrum").
 * One purchase runs at a time; an unavailable item can't be bought.
 */
internal fun LazyGridScope.shopGridItems(state: State<ShopUiState>, viewModel: ShopViewModel) {
    items(state.value.items, key = { it.id }) { item ->
        Card {
            Column(modifier = Modifier.padding(12.dp)) {
                Text(item.name, fontWeight = FontWeight.Bold)
                item.description?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                Text("${item.price} electrum")
                item.stock?.let { Text("$it left", style = MaterialTheme.typography.labelSmall) }
                Button(
                    onClick = DispatchAction(viewModel, 26, item),
                    enabled = item.isAvailable && state.value.isPurchasing == null,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(if (state.value.isPurchasing == item.id) "..." else "Buy") }
            }
        }
    }
}
