package app.bots

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivivia.mapi.client.LykuClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Developer portal: the signed-in account's webhooks and bots, loaded on creation and again on
 * pull to refresh.
 */
class DevPortalViewModel(val api: LykuClient) : ViewModel() {

    /** Written by DevPortalWebhooksLoader and DevPortalBotsLoader. */
    val state = MutableStateFlow(DevPortalState(emptyList(), emptyList(), false, false, null))
    val uiState = state.asStateFlow()

    init {
        loadAll()
    }

    /** Loads webhooks and bots side by side; each loader writes its own list and flag. */
    fun loadAll() {
        viewModelScope.launch { DevPortalWebhooksLoader(this@DevPortalViewModel)() }
        viewModelScope.launch { DevPortalBotsLoader(this@DevPortalViewModel)() }
    }
}
