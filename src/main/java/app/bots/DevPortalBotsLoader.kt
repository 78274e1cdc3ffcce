/*
 * Fetches bots through the view model's api into the shared state and sets isLoadingBots for the
 * duration of the call. Each returned user becomes a BotSummary, with name as displayName and
 * profilePicture as avatarUrl. A failure keeps the old list and stores its message.
 */
package app.bots

class DevPortalBotsLoader(
    private val viewModel: DevPortalViewModel
) {

    suspend operator fun invoke() {
        viewModel.state.value = viewModel.state.value.copy(isLoadingBots = true)
        viewModel.api.listMyBots()
            .onSuccess { users ->
                viewModel.state.value = viewModel.state.value.copy(
                    isLoadingBots = false,
                    bots = users.map { user ->
                        BotSummary(
                            id = user.id,
                            username = user.username,
                            displayName = user.name,
                            avatarUrl = user.profilePicture,
                        )
                    },
                )
            }.onFailure { err ->
                viewModel.state.value = viewModel.state.value.copy(isLoadingBots = false, error = err.message)
            }
    }
}
