/*
 * Creates a post for a compose screen, either as text in one repository call or as a media post
 * through a draft, an upload and a publish step. convertToJsonAction marks the state as posting
 * and chooses createTextPost or createMediaPost. The media path reads the file's type, size and
 * name from the content resolver, asks the repository for a draft with upload URLs, sends the
 * bytes through uploadMediaAction and then publishes the draft. Every outcome is reported by
 * copying new values into mutableState, which the UI reads through uiState.
 */
package app.home

import android.app.Application
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.lifecycle.ViewModel
import app.brivivia.AttachmentInfo
import app.brivivia.PostRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class CreatePostViewModel(
    val application: Application,
    private val postRepository: PostRepository,
) : ViewModel() {
    /**
     * Public so that extension functions in other files, such as uploadMediaAction, can write
     * progress into it; every change is an immutable copy made through update.
     */
    val mutableState = MutableStateFlow(CreatePostUiState())
    val uiState: StateFlow<CreatePostUiState> = mutableState.asStateFlow()
    
    // HTTP client for media uploads
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .build()
    
    /**
     * Only the reply fields change; posting flags, body and error stay as they were.
     */
    fun updateDraftFields(replyToId: String?, replyToContent: String?) {
        mutableState.update { it.copy(replyToId = replyToId, replyToContent = replyToContent) }
    }

    suspend fun convertToJsonAction(
        body: String,
        replyToId: Long?,
        post: Uri?,
        uri: Uri?,
    ) {
        // Clearing error means a message from an earlier attempt disappears as soon as a new
        // attempt starts; isPosting stays true until a success or failure branch in the helpers
        // resets it.
        mutableState.update { it.copy(isPosting = true, error = null) }

        try {
            // Check if we have media to upload
            val hasMedia = post != null || uri != null
            
            // When both URIs are given, post takes precedence over uri, so at most one file is
            // attached to a post.
            if (hasMedia) {
                // Upload the media, then publish
                val mediaUri = post ?: uri
                mediaUri ?.let { createMediaPost(body, replyToId, it)
                    
                }
            } else {
                // No media - create the post directly
                createTextPost(body, replyToId)
            }
        } catch (e: Exception) {
            // Only exceptions thrown out of the helpers reach here; failed repository Results are
            // turned into error state inside the helpers.
            Log.e("CreatePostVM", "Error creating post: ${e.message}", e)
            mutableState.update {
                it.copy(
                    isPosting = false,
                    error = e.message ?: "Failed to create post"
                )
            }
        }
    }
    
    internal suspend fun createMediaPost(
        body: String,
        replyToId: Long?,
        uri: Uri
    ) {
        // Get file info from URI
        val contentResolver = application.contentResolver
        // Falls back from the resolver's answer to a guess from the URI's extension and then to a
        // generic binary type, so mimeType is never null.
        val mimeType = contentResolver.getType(uri) 
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            ) ?: "application/octet-stream"
        
        // Get file size and name
        var fileSize = 0L
        var filename = "attachment"
        // A null or empty cursor, or a missing SIZE or DISPLAY_NAME column, leaves fileSize at 0
        // and filename at "attachment".
        val cursor = contentResolver.query(uri, null, null, null, null)
        cursor ?.use {
            if (it.moveToFirst()) {
                val sizeIndex = it.getColumnIndex(MediaStore.MediaColumns.SIZE)
                val nameIndex = it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                fileSize = if (sizeIndex >= 0) it.getLong(sizeIndex) else 0L
                if (nameIndex >= 0) {
                    it.getString(nameIndex)?.let { name -> filename = name }
                }
            }
        }

        // A size of 0 triggers the stream fallback; if opening the stream throws, fileInfo becomes
        // null and the post stops below with an error.
        val fileInfo = if (fileSize > 0L) {
            FileInfo(mimeType, fileSize, filename)
        } else {
            // Fallback: try to get size from input stream
            try {
                contentResolver.openInputStream(uri)?.use { stream ->
                    fileSize = stream.available().toLong()
                }
                FileInfo(mimeType, fileSize, filename)
            } catch (e: Exception) {
                null
            }
        }

        if (fileInfo == null) {
            mutableState.update {
                it.copy(
                    isPosting = false,
                    error = "Could not read file info"
                )
            }
            return
        }

        // Create draft with upload URL
        val draftResult = postRepository.createUploadDraft(
            text = body,
            topicId = replyToId,
            attachments = listOf(
                AttachmentInfo(
                    mimeType = fileInfo.mimeType,
                    size = fileInfo.size,
                    filename = fileInfo.filename
                )
            )
        )

        // On failure getOrElse returns from createMediaPost, so nothing is uploaded or published
        // without a draft.
        val draft = draftResult.getOrElse { error ->
            mutableState.update {
                it.copy(
                    isPosting = false,
                    error = error.message ?: "Failed to create draft"
                )
            }
            return
        }

        Log.d("CreatePostVM", "Draft created: id=${draft.draftId}, uploadUrls=${draft.uploadUrls}")

        // With no upload URLs the upload is skipped and the draft is published directly; if
        // several URLs are returned, only the first is used.
        if (draft.uploadUrls.isNotEmpty()) {
            // Upload file to the first upload URL
            val uploadSuccess = withContext(Dispatchers.IO) {
                // uploadMediaAction makes a blocking network call, so it runs on the IO dispatcher
                // instead of the caller's dispatcher.
                uploadMediaAction(draft.uploadUrls.first(), fileInfo.mimeType,uri )
            }


            if (!uploadSuccess) {
                mutableState.update {
                    it.copy(
                        isPosting = false,
                        error = "Failed to upload media"
                    )
                }
                return
            }
        }

        // Update progress
        mutableState.update { it.copy(uploadProgress = 0.8f) }

        // Publish the post
        val publishResult = postRepository.publishPost(draft.draftId)
        // A Result holds either a value or an exception, so exactly one of this block and the next
        // runs; success clears the compose fields and sets progress to 1.
        publishResult.getOrNull()?.let { post ->
            mutableState.update {
                it.copy(
                    isPosting = false,
                    postCreated = post,
                    body = "",
                    title = "",
                    selectedImageUri = null,
                    selectedVideoUri = null,
                    uploadProgress = 1f
                )
            }
        }
        publishResult.exceptionOrNull()?.let { error ->
            mutableState.update {
                it.copy(
                    isPosting = false,
                    error = error.message ?: "Failed to finalize post"
                )
            }
        }
    }

    /**
     * The repository creates and finalizes a text post in one call, with no draft or upload step,
     * and uploadProgress is left untouched.
     */
    internal suspend fun createTextPost(
        body: String,
        replyToId: Long?
    ) {
        postRepository.createAndFinalizePost(body, replyToId).fold(
            onSuccess = { post ->
                mutableState.update {
                    it.copy(
                        isPosting = false,
                        postCreated = post,
                        body = "",
                        title = "",
                        selectedImageUri = null,
                        selectedVideoUri = null
                    )
                }
            },
            onFailure = { error ->
                mutableState.update {
                    it.copy(
                        isPosting = false,
                        error = error.message ?: "Failed to create post"
                    )
                }
            }
        )
    }
}
