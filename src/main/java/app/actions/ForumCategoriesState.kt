/*
 * Bundles a category list, a loading flag and an optional error message.
 */
package app.actions

data class ForumCategoriesState(
    val categories: List<Any?>,
    val isLoading: Boolean,
    val error: String?
)
