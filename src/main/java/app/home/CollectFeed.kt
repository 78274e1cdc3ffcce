/*
 * Logs every session state the view model's session store emits, suspending the caller while it
 * collects.
 */
package app.home

class CollectFeed(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.sessionStore.currentSessionFlow.collect { state ->
            android.util.Log.i("HomeViewModel", "Session changed to: $state")
        }
    }
}
