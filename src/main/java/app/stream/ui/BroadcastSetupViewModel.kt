/*
 * Holds the setup screen's state in a MutableStateFlow that starts with empty fields and the
 * default config, and exposes it read-only as state. Helper classes in this package assign
 * mutableState directly using copy, so each change publishes a whole new BroadcastSetupState.
 */
package app.stream.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.broadcast.BroadcastConfig
import repository.LiveStreamRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BroadcastSetupViewModel(
    internal val liveStreamRepository: LiveStreamRepository,
) : ViewModel() {

    internal val mutableState = MutableStateFlow(
        BroadcastSetupState(
            title = "",
            description = "",
            selectedCategoryId = null,
            selectedConfig = BroadcastConfig.defaultConfig,
            categories = emptyList(),
            isCreating = false,
            credentials = null,
            error = null,
        ),
    )
    val state: StateFlow<BroadcastSetupState> = mutableState.asStateFlow()

    init {
        // Category loading runs in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch { LoadCategoriesCoroutine(this@BroadcastSetupViewModel)() }
    }

    fun selectCategory(id: String?) {
        mutableState.value = mutableState.value.copy(selectedCategoryId = id)
    }
}
