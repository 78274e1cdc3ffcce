/*
 * Submits one create-group request from a form snapshot taken at construction, with name and slug
 * trimmed. isLoading is raised and error cleared before the call; afterwards isLoading drops and
 * either createdGroupSlug or error (the exception message, or a fallback text) is set.
 */
package app.groups

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class CreateGroupSubmitJob(
    private val viewModel: CreateGroupViewModel,
    private val form: CreateGroupUiState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._uiState.update { it.copy(isLoading = true, error = null) }
        val result =
            viewModel.groupRepository.createGroup(form.name.trim(), form.slug.trim(), form.isPrivate)
        result.getOrNull()?.let { group ->
            viewModel._uiState.update { it.copy(isLoading = false, createdGroupSlug = group.slug) }
        }
        result.exceptionOrNull()?.let { e ->
            viewModel._uiState.update { it.copy(isLoading = false, error = e.message ?: "Failed to create group") }
        }
    }
}
