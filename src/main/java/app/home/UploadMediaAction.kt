/*
 * Uploads a picked file with one HTTP PUT to the given URL and returns whether the server answered
 * with a 2xx code. The whole file is read into memory first and then sent through the view model's
 * httpClient, with progress written to its state.
 */
package app.home

import android.net.Uri
import android.util.Log
import kotlinx.coroutines.flow.update
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream

internal suspend fun CreatePostViewModel.uploadMediaAction(
    uploadUrl: String,
    mimeType: String,
    uri: Uri,
): Boolean {
    // A null stream or any thrown exception gives false instead of propagating, so createMediaPost
    // only has to check a Boolean.
    return try {
        Log.d("CreatePostVM", "Starting upload to: $uploadUrl")
        Log.d("CreatePostVM", "MIME type: $mimeType")
        
        // Read file content
        val inputStream = application.contentResolver.openInputStream(uri)
        if (inputStream == null) {
            Log.e("CreatePostVM", "Failed to open input stream for URI: $uri")
            return false
        }
        
        val bytes = inputStream.use { stream ->
            val buffer = ByteArrayOutputStream(Math.max(8192, stream.available()))
            stream.copyTo(buffer)
            buffer.toByteArray()
        }
        
        Log.d("CreatePostVM", "Read ${bytes.size} bytes from file")
        
        // Create request body
        val requestBody = bytes.toRequestBody(mimeType.toMediaTypeOrNull())
        
        val request = Request.Builder()
            .url(uploadUrl)
            .put(requestBody)
            .header("Content-Type", mimeType)
            .build()
        
        // Update progress
        mutableState.update { it.copy(uploadProgress = 0.3f) }
        
        // Upload
        val response = httpClient.newCall(request).execute()
        
        // Progress goes to 0.3 before the call and 0.7 after it; createMediaPost then sets 0.8
        // and, on publish, 1.
        mutableState.update { it.copy(uploadProgress = 0.7f) }
        
        val success = response.isSuccessful
        val code = response.code
        if (!success) {
            // The response body is read only to log a failure.
            Log.e("CreatePostVM", "Upload failed: $code - ${response.body?.string()}")
        } else {
            Log.d("CreatePostVM", "Upload successful: $code")
        }
        response.close()
        success
    } catch (e: Exception) {
        Log.e("CreatePostVM", "Upload exception: ${e.message}", e)
        false
    }
}
