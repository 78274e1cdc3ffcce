/*
 * Holds the create-group form state in a MutableStateFlow, exposed read-only as uiState; every
 * write shown uses update with copy, so each change replaces the whole snapshot.
 */
package app.groups

import androidx.lifecycle.ViewModel
import repository.GroupRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CreateGroupViewModel(
    internal val groupRepository: GroupRepository,
) : ViewModel() {

    internal val _uiState = MutableStateFlow(
        CreateGroupUiState(
            name = "",
            slug = "",
            isPrivate = false,
            isLoading = false,
            error = null,
            nameError = null,
            slugError = null,
            createdGroupSlug = null,
        )
    )
    val uiState: StateFlow<CreateGroupUiState> = _uiState.asStateFlow()

    fun setIsLoading(value: Boolean) = _uiState.update { it.copy(isPrivate = value) }

    companion object {
        /**
         * Lowercases first so capitals survive the filter, then drops anything but a-z, digits,
         * whitespace and hyphens. Whitespace runs and hyphen runs each become a single hyphen, and
         * edge hyphens are trimmed: "My  Cool Group!" gives "my-cool-group".
         */
        fun slugify(text: String): String = text.lowercase()
            .replace(Regex("[^a-z0-9\\s-]"), "")
            .replace(Regex("\\s+"), "-")
            .replace(Regex("-+"), "-")
            .trim('-')
    }
}
