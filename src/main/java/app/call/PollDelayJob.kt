/*
 * Republishes state each second, after an initial second, while Connected.
 */
package app.call

import kotlinx.coroutines.delay

internal suspend fun CallViewModel.pollDelayJob() {
    delay(1_000)
    while (mutableUiState.value is Connected) {
        publishState()
        delay(1_000)
    }
}
