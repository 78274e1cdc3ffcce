/*
 * Takes the first account id the session store emits and saves it as the state's session token;
 * later emissions are ignored.
 */
package app.game

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class UserIdCollector(private val viewModel: LeaderboardViewModel) {

    suspend operator fun invoke() {
        viewModel.sessionStore.currentAccountIdFlow.first().let { accountId ->
            viewModel.uiState.update { it.copy(sessionToken = accountId) }
        }
    }
}
