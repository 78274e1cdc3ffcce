/*
 * Waits 300 ms, then searches for up to 30 items using the query state's value. It writes the
 * results or the error into the given states, and sets the loading flag around the search.
 */
package app.feed2

import androidx.compose.runtime.MutableState
import app.brivivia.GifData
import app.brivivia.KlipyRepository

suspend fun fetchItemsDelayedCoroutine(
    repository: KlipyRepository,
    loadingState: MutableState<Boolean>,
    queryState: MutableState<String>,
    itemsState: MutableState<List<GifData>>,
    errorState: MutableState<String?>
) {
            // Debounce before searching
            kotlinx.coroutines.delay(300)
            loadingState.value = true
            // The query is read after the delay, so edits made during the wait are used.
            // Cancelling during the delay stops the function before loading is set.
            val result = repository.searchGifs(limit = 30, query = queryState.value)
            result.onSuccess { itemsState.value = it; errorState.value = null }
            result.onFailure { errorState.value = it.message }
            loadingState.value = false
        }
