/*
 * Form state for composing a post or reply: its text, an optional picked image or video, upload
 * progress, an error and the created post.
 */
package app.home

import android.net.Uri
import app.profile2.Post2

data class CreatePostUiState(
    val body: String = "",
    val title: String = "",
    val replyToId: String? = null,
    val replyToContent: String? = null,
    val selectedImageUri: Uri? = null,
    val selectedVideoUri: Uri? = null,
    val isPosting: Boolean = false,
    val uploadProgress: Float = 0f,
    val error: String? = null,
    val postCreated: Post2? = null,
)
