package composer

import app.profile2.DraftSummary

/**
 * The signed-in user's drafts and the state of publishing one; [publishedPostId] is set once a
 * draft went out, so the screen can open the new post.
 */
data class PostComposeUiState(
    val drafts: List<DraftSummary> = emptyList(),
    val isLoading: Boolean = false,
    val isPublishing: Boolean = false,
    val publishedPostId: String? = null,
    val error: String? = null,
)
