/*
 * Waits 300 ms, then runs the view model's search with the stored chat id.
 */
package app.chat

import kotlinx.coroutines.delay

class DelayedCoroutine(
    private val viewModel: app.chat.SearchViewModel,
    private val chatId: String,
) {
    suspend operator fun invoke() {
        delay(300L)
        viewModel.search(chatId)
    }
}
