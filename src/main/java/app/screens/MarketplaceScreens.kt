/*
 * Two screens over the marketplace listings. MarketplaceScreen lists listings from
 * ListingsViewModel and, when one is tapped, swaps its own content for ListingDetailScreen instead
 * of navigating. The open listing's id lives in rememberSaveable state, so the detail view
 * survives configuration changes; both the back button and system Back clear it.
 * ListingDetailScreen loads one listing through ListingDetailViewModel, shows it and can buy it;
 * once an order result appears it calls onOrderPlaced, which the list screen wires to a reload of
 * its listings.
 */
package app.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.LocalAppColors
import listings.ListingDetailViewModel
import listings.ListingsViewModel

/**
 * The marketplace: active listings, newest first. The graph gives this screen no way to navigate,
 * so a tapped listing opens in place (Back returns to the list).
 */
@Composable
fun MarketplaceScreen(viewModel: ListingsViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    // A null id means the list is shown; any other value means that listing's detail replaces it.
    var openId by rememberSaveable { mutableStateOf<String?>(null) }
    openId?.let { id ->
        BackHandler { openId = null }
        // A placed order reloads the listings, so the list reflects the purchase when the user
        // returns to it.
        ListingDetailScreen(listingId = id, onSellerClick = {}, onOrderPlaced = viewModel::loadListings, onBackClick = { openId = null })
        // The early return skips the list below, so only the detail is composed while a listing is
        // open.
        return
    }
    Column(modifier = Modifier.fillMaxSize()) {
        Text("Marketplace", modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
        state.error?.let { Text(it, modifier = Modifier.padding(horizontal = 16.dp), color = LocalAppColors.current.error) }
        Box(modifier = Modifier.fillMaxSize()) {
            when {
                state.isLoading && state.listings.isEmpty() -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                state.listings.isEmpty() -> Text("No listings yet", modifier = Modifier.align(Alignment.Center))
                else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(state.listings, key = { it.id }) { listing ->
                        Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp).clickable { openId = listing.id }) {
                            Column(modifier = Modifier.padding(12.dp)) {
                                Text(listing.title, fontWeight = FontWeight.Bold)
                                // Price, currency and type are printed as received, as in "12.5
                                // USD · sale".
                                Text("${listing.price} ${listing.currency} · ${listing.type}")
                                listing.sellerRating?.let { Text("Seller rating $it") }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One listing: title, price, description, what is left, the seller and "Buy"; the purchase is
 * paid in electrum, and a placed order shows its total.
 */
@Composable
fun ListingDetailScreen(
    listingId: String?,
    onSellerClick: (String) -> Unit,
    onOrderPlaced: () -> Unit,
    onBackClick: () -> Unit,
    viewModel: ListingDetailViewModel = hiltViewModel(key = "listing-$listingId"),
) {
    // The view model key is built from the listing id, so each listing opened gets its own
    // ListingDetailViewModel instead of reusing the state of one opened earlier from the same
    // owner.
    val state by viewModel.uiState.collectAsState()
    // Reloads whenever listingId changes; a null id never loads, so only the back button and any
    // error are shown.
    LaunchedEffect(listingId) { if (listingId != null) viewModel.loadListing(listingId) }
    val order = state.purchaseResult
    // Keyed on the result, so onOrderPlaced fires once when a purchase result first appears rather
    // than on every recomposition.
    LaunchedEffect(order) { if (order != null) onOrderPlaced() }
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        state.error?.let { Text(it, color = LocalAppColors.current.error) }
        val listing = state.listing
        // Until the listing arrives, the column ends after the back button and error, with a
        // spinner only while loading.
        if (listing == null) {
            if (state.isLoading) CircularProgressIndicator()
            return@Column
        }
        Text(listing.title, style = MaterialTheme.typography.headlineSmall)
        Text("${listing.price} ${listing.currency}", style = MaterialTheme.typography.titleMedium)
        listing.description?.let { Text(it) }
        // Missing parts are dropped: type "sale", no category and quantity 3 give "sale · 3
        // available".
        Text(listOfNotNull(listing.type, listing.category, listing.quantity?.let { "$it available" }).joinToString(" · "))
        TextButton(onClick = { onSellerClick(listing.sellerId) }) { Text("Seller" + (listing.sellerRating?.let { " · rated $it" } ?: "")) }
        // Once an order exists, its total replaces the Buy button, so the screen offers no second
        // purchase.
        if (order != null) {
            Text("Order placed: ${order.total} ${listing.currency} (${order.status})")
        } else if (listing.status == "active") {
            // Every purchase here is one unit paid in electrum; the button is disabled while
            // isPurchasing, so taps during a running request are ignored.
            Button(onClick = { viewModel.purchase("electrum", 1) }, enabled = !state.isPurchasing, modifier = Modifier.fillMaxWidth()) {
                Text(if (state.isPurchasing) "..." else "Buy")
            }
        } else {
            Text("No longer for sale")
        }
    }
}
