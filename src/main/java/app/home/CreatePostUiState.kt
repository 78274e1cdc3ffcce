package app.home

import android.net.Uri
import app.profile2.Post2

/**
 * Immutable editor snapshot. When submitted, a selected image takes precedence over a selected
 * video.
 */
data class CreatePostUiState(
    val body: String,
    val title: String,
    val replyToId: String?,
    val replyToContent: String?,
    val selectedImageUri: Uri?,
    val selectedVideoUri: Uri?,
    val isPosting: Boolean,
    val uploadProgress: Float,
    val error: String?,
    val postCreated: Post2?,
)
