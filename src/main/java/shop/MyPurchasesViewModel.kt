package shop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivivia.ShopRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** ViewModel for the inventory screen: what the user has bought in the shop. */
class MyPurchasesViewModel(
    private val shopRepository: ShopRepository,
) : ViewModel() {
    private val _uiState = MutableStateFlow(MyPurchasesUiState())
    val uiState: StateFlow<MyPurchasesUiState> = _uiState.asStateFlow()

    init { loadPurchases() }

    /** A failure keeps the purchases already shown and sets error. */
    fun loadPurchases() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            shopRepository.getMyPurchases()
                .onSuccess { list -> _uiState.update { it.copy(purchases = list, isLoading = false) } }
                .onFailure { e -> _uiState.update { it.copy(isLoading = false, error = e.message) } }
        }
    }
}
