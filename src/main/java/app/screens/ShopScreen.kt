/*
 * Shows the shop from ShopViewModel's state flow: the balance and any error at the top, a
 * horizontal row of filter chips, and a grid below that can be pulled to refresh. The whole screen
 * reads one collected State. The chip row builder and the grid builder get that same State object
 * and the view model. Refreshing calls loadItems, and isLoading drives the refresh indicator.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.brivivia.ShopCategory
import app.chat.DispatchAction
import app.shop.ShopViewModel
import app.shop.allCategoriesChip
import app.shop.shopItemsGrid
import app.theme.LocalAppColors
import app.ui.shopChipColors

/**
 * The shop: the electrum balance, a row of category chips ("All" first) and the items in a
 * two-column grid that pulls to refresh; an error (such as "Insufficient electrum") shows above.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShopScreen(viewModel: ShopViewModel = hiltViewModel()) {
    // Kept as a State rather than unwrapped, so allCategoriesChip and shopItemsGrid read the
    // current value when they themselves recompose.
    val state = viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        Text("${state.value.electrumBalance} electrum", modifier = Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
        state.value.error?.let { Text(it, modifier = Modifier.padding(horizontal = 16.dp), color = LocalAppColors.current.error) }
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            item(content = allCategoriesChip(viewModel, state))
            // UNKNOWN is dropped, so it never gets a chip. Each other entry shows its value string
            // and is selected when it equals selectedCategory. A click goes to DispatchAction with
            // that category.
            items(ShopCategory.entries.filter { it != ShopCategory.UNKNOWN }) { category ->
                FilterChip(
                    selected = state.value.selectedCategory == category,
                    onClick = DispatchAction(viewModel, 25, category),
                    label = { Text(category.value) },
                    colors = shopChipColors(),
                )
            }
        }
        PullToRefreshBox(isRefreshing = state.value.isLoading, onRefresh = viewModel::loadItems, content = shopItemsGrid(state, viewModel))
    }
}
