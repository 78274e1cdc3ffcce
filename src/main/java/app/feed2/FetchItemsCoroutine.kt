/*
 * Loads up to 30 trending items from the repository into Compose state, setting the loading flag
 * true before the call and false after it.
 */
package app.feed2

import androidx.compose.runtime.MutableState
import app.brivivia.GifData
import app.brivivia.KlipyRepository

suspend fun fetchItemsCoroutine(
    repository: KlipyRepository,
    loadingState: MutableState<Boolean>,
    itemsState: MutableState<List<GifData>>,
    errorState: MutableState<String?>
) {
        loadingState.value = true
        val result = repository.fetchTrending(30)
        // On success the list replaces the old one and any earlier error is cleared. On failure
        // the old list stays and the message is stored, which may be null.
        result.onSuccess { itemsState.value = it; errorState.value = null }
        result.onFailure { errorState.value = it.message }
        loadingState.value = false
    }
