/*
 * Keeps the shop items, the chosen category and the user's balance in one state flow and applies
 * purchases to it. Each operation runs in viewModelScope and changes state only through update
 * with copy, so each coroutine touches just its own fields. selectCategory stores the category
 * before it reloads, because loadItems reads the category from the current state.
 */
package app.shop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivivia.ShopCategory
import app.brivivia.ShopRepository
import app.brivivia.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ShopViewModel(
    private val shopRepository: ShopRepository,
    private val authRepository: AuthRepository,
) : ViewModel() {
    internal val _state = MutableStateFlow(ShopUiState())
    val state: StateFlow<ShopUiState> = _state.asStateFlow()

    init {
        loadItems()
        viewModelScope.launch {
            // If the user fetch fails, the balance keeps its default. A missing user or a points
            // value that isn't numeric also gives 0.
            authRepository.fetchCurrentUser().onSuccess {
                _state.update { s ->
                    s.copy(electrumBalance = it.user?.points?.toLongOrNull() ?: 0L)
                }
            }
        }
    }

    fun loadItems() {
        viewModelScope.launch {
            // Clearing error here removes a stale message from an earlier load or purchase as soon
            // as a reload starts.
            _state.update { it.copy(isLoading = true, error = null) }
            shopRepository.listShopItems(_state.value.selectedCategory)
                .onSuccess { items -> _state.update { it.copy(items = items, isLoading = false) } }
                .onFailure { e -> _state.update { it.copy(error = e.message, isLoading = false) } }
        }
    }

    fun selectCategory(category: ShopCategory?) {
        _state.update { it.copy(selectedCategory = category) }
        loadItems()
    }

    fun purchase(itemId: String) {
        viewModelScope.launch {
            _state.update { it.copy(isPurchasing = itemId, error = null) }
            val quantity = 1
            val parsedId = itemId.toLong()
            // On success the new balance is taken from the result, not computed here. Both
            // outcomes set isPurchasing back to null.
            shopRepository.purchaseShopItem(parsedId, quantity)
                .onSuccess { result ->
                    _state.update {
                        it.copy(
                            electrumBalance = result.newBalance,
                            purchaseSuccess = true,
                            isPurchasing = null,
                        )
                    }
                }
                .onFailure { e -> _state.update { it.copy(error = e.message, isPurchasing = null) } }
        }
    }
}
