/*
 * Sends a body with an HTTP PUT over a connection from the owning Uploader's factory. A 2xx status
 * is success; other statuses fail with the server's error text or a status message, and any
 * exception becomes a failed Result.
 */
package app.upload

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection

class UploadRequest(
    private val owner: Uploader,
    private val url: String,
    private val contentType: String,
    private val body: ByteArray,
) {
    fun execute(): Result<Unit> = try {
        // The factory returns Any, so a value that is not an HttpURLConnection throws here and
        // ends in the catch.
        val connection = owner.connectionFactory.invoke(url) as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", contentType)
        connection.setRequestProperty("Content-Length", body.size.toString())
        connection.connectTimeout = 30_000
        connection.readTimeout = 30_000

        connection.outputStream.use { stream ->
            stream.write(body)
            stream.flush()
        }

        val code = connection.responseCode
        if (code in 200..299) {
            Result.success(Unit)
        } else {
            val text = try {
                connection.errorStream
                    ?.let { BufferedReader(InputStreamReader(it, Charsets.UTF_8), 8 * 1024).use { reader -> reader.readText() } }
                    ?: "Upload failed with status $code"
            } finally {
                // Runs in finally so the connection is dropped even if reading the error text
                // throws.
                connection.disconnect()
            }
            Result.failure(Exception(text))
        }
    } catch (error: Exception) {
        Result.failure(error)
    }
}
