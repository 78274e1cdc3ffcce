/*
 * Builds composable lambdas for the shop screen from the view model and a State of ShopUiState, so
 * a caller can pass them as slot content. Each lambda reads state.value when it runs, so
 * recomposition picks up the newest state. Tapping the chip sends the choice back through
 * selectCategory(null), which also reloads the items.
 */
package app.shop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import app.ui.shopChipColors

/** Chip of the category row that shows every category; selected while no category is chosen. */
internal fun allCategoriesChip(
    viewModel: ShopViewModel,
    state: State<ShopUiState>,
): @Composable LazyItemScope.() -> Unit = {
    FilterChip(
        selected = state.value.selectedCategory == null,
        onClick = { viewModel.selectCategory(null) },
        label = { Text("All") },
        colors = shopChipColors(),
    )
}

/** Content of the pull-to-refresh box: a two-column grid of shop items. */
internal fun shopItemsGrid(
    state: State<ShopUiState>,
    viewModel: ShopViewModel,
): @Composable BoxScope.() -> Unit = {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The grid only sets the layout: two columns, 16 dp outer padding and 12 dp gaps. The
        // cells come from shopGridItems, which gets the same state and view model.
        shopGridItems(state, viewModel)
    }
}
