/*
 * Creates a forum thread in the view model's category and, only if that succeeds, reloads the
 * category so the list shows it.
 */
package app.actions

class CategoryActionCoroutine internal constructor(
    private val viewModel: CategoryViewModel,
    private val title: String,
    private val body: String
) {
    suspend fun run() {
        viewModel.repository.createForumThread(viewModel.categoryId, title, body)
            .onSuccess { viewModel.loadCategory() }
    }
}
