package app.navigation

import app.chat2.GroupPreview

/**
 * Loads previews of the first 5 groups.
 */
suspend fun loadGroups(viewModel: MainViewModel) {
    // Reset after the request whether it succeeded or failed.
    viewModel._micMutedState.value = true
    // All groups are fetched. Only the first five are kept.
    viewModel.groupRepository.listGroups()
        .onSuccess { groups ->
            viewModel._callState.value = groups
                .take(5)
                .map { group ->
                    GroupPreview(
                        id = group.id,
                        slug = group.slug,
                        name = group.name,
                        icon = group.iconUrl,
                    )
                }
        }
    viewModel._micMutedState.value = false
}
