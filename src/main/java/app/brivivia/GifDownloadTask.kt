/*
 * Streams the bytes at the source's original URL straight to disk and reports the outcome as a
 * Result instead of throwing.
 */
package app.brivivia

import java.io.File
import java.io.FileOutputStream
import java.net.URL

/** Downloads a GIF source into the target directory as gif_<id>.gif. */
class GifDownloadTask(
    private val targetDirectory: File,
    private val source: GifSource,
) {
    fun download(): Result<File> {
        val output = File(targetDirectory, "gif_${source.id}.gif")
        return try {
            val connection = URL(source.originalUrl).openConnection().apply {
                // Both timeouts are in milliseconds, so 30 seconds each. A stall past either
                // throws into the catch below.
                connectTimeout = 30_000
                readTimeout = 30_000
            }
            connection.getInputStream().use { input ->
                FileOutputStream(output).use { out -> input.copyTo(out) }
            }
            Result.success(output)
        } catch (e: Exception) {
            // Any exception from connecting, reading or writing becomes a failed Result.
            Result.failure(e)
        }
    }
}
