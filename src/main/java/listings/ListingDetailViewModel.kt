package listings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import checkout.CheckoutLauncher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.ListingRepository

/**
 * ViewModel for one marketplace listing. [checkoutLauncher] is what ProviderSwitch hands it for
 * payments made outside the app; no purchase result here carries a page to open.
 */
class ListingDetailViewModel(
    private val listingRepository: ListingRepository,
    private val checkoutLauncher: CheckoutLauncher,
) : ViewModel() {
    private val _uiState = MutableStateFlow(ListingDetailUiState())
    val uiState: StateFlow<ListingDetailUiState> = _uiState.asStateFlow()

    fun loadListing(listingId: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            listingRepository.getListing(listingId)
                .onSuccess { listing -> _uiState.update { it.copy(listing = listing, isLoading = false) } }
                .onFailure { e -> _uiState.update { it.copy(isLoading = false, error = e.message) } }
        }
    }

    /** Buys [quantity] of the loaded listing with [paymentMethod]; does nothing before it is loaded. */
    fun purchase(paymentMethod: String, quantity: Int) {
        val listing = _uiState.value.listing ?: return
        viewModelScope.launch {
            _uiState.update { it.copy(isPurchasing = true, error = null) }
            listingRepository.purchaseListing(listing.id, paymentMethod, quantity)
                .onSuccess { result -> _uiState.update { it.copy(isPurchasing = false, purchaseResult = result) } }
                .onFailure { e -> _uiState.update { it.copy(isPurchasing = false, error = e.message) } }
        }
    }
}
