/*
 * Runs each UploadRequest on the IO dispatcher, keeping its blocking network calls off the
 * caller's thread.
 */
package app.upload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Uploader {
    /**
     * Must be set before upload; if unset, the access in execute throws and comes back as a
     * failure.
     */
    lateinit var connectionFactory: (String) -> Any

    suspend fun upload(url: String, body: ByteArray, contentType: String): Result<Unit> = withContext(Dispatchers.IO) {
        UploadRequest(this@Uploader, url, contentType, body).execute()
    }
}
