/*
 * Immutable snapshot of the create-group form, its field errors and the submission outcome.
 */
package app.groups

data class CreateGroupUiState(
    val name: String,
    val slug: String,
    val isPrivate: Boolean,
    val isLoading: Boolean,
    val error: String?,
    val nameError: String?,
    val slugError: String?,
    val createdGroupSlug: String?,
)
