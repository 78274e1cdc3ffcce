package listings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.ListingRepository

/** ViewModel for the marketplace: the first page of listings, unfiltered. */
class ListingsViewModel(
    private val listingRepository: ListingRepository,
) : ViewModel() {
    private val _uiState = MutableStateFlow(ListingsUiState())
    val uiState: StateFlow<ListingsUiState> = _uiState.asStateFlow()

    init { loadListings() }

    /** Empty filters, cursor and sort ask for every active listing, newest first; null limit keeps the server's page size. */
    fun loadListings() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            listingRepository.listListings(query = "", category = "", type = "", price = "", time = "", limit = null)
                .onSuccess { (list, cursor) -> _uiState.update { it.copy(listings = list, nextCursor = cursor, isLoading = false) } }
                .onFailure { e -> _uiState.update { it.copy(isLoading = false, error = e.message) } }
        }
    }
}
