/*
 * Searches GIFs over HTTP with OkHttp, decodes the JSON reply and maps each entry through
 * AppScreenContent.toGifModel, while trending fetches are handed to KlipyTrendingGifsFetch. Each
 * suspend call runs on Dispatchers.IO and returns a Result instead of throwing. One client, base
 * URL, parser and API key are shared by every call on an instance.
 */
package app.brivivia

import app.brivivia.ui.AppScreenContent
import com.brivivia.mapi.client.backendUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import org.brivivia.android.data.repository.KlipyResponse
import java.io.File
import java.net.URLEncoder

class KlipyRepository(val apiKey: String) {

    val baseUrl = backendUrl("https://api.klipy.co/v1")

    val httpClient = OkHttpClient()

    /**
     * Unknown JSON keys are skipped, so extra fields in a reply don't make decoding fail.
     */
    val json = Json { ignoreUnknownKeys = true }

    // ── Trending GIFs ───────────────────────────────────────────────────────

    /** Runs [KlipyTrendingGifsFetch] on the IO dispatcher. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchTrending(limit: Int): Result<List<GifData>> = withContext(
        Dispatchers.IO, KlipyTrendingGifsFetch(this, limit, null) as suspend CoroutineScope.() -> Result<List<GifData>>,
    )

    // ── Upload media ────────────────────────────────────────────────────────

    suspend fun uploadFile(source: GifSource, file: File): Result<Any?> =
        withContext(Dispatchers.IO) {
            // Uploads always fail here, and neither source nor file is read.
            Result.failure(Exception("GIF upload not yet supported by client"))
        }

    // ── Search ──────────────────────────────────────────────────────────────

    suspend fun searchGifs(query: String, limit: Int): Result<List<GifData>> = withContext(Dispatchers.IO) {
        try {
            // The query is encoded as form data, so "funny cat" becomes "funny+cat" in the URL.
            val encoded = URLEncoder.encode(query, "UTF-8")
            val url = "$baseUrl/gifs/search?q=$encoded&api_key=$apiKey&limit=$limit"
            val req = Request.Builder().url(url).get().build()
            val resp = httpClient.newCall(req).execute()
            if (!resp.isSuccessful) {
                // The response is closed before returning because its body is never read on this
                // path.
                resp.close()
                return@withContext Result.failure(Exception("Search failed: ${resp.code}"))
            }
            val body = resp.body?.string() ?: return@withContext Result.failure(Exception("Empty response"))
            val parsed = json.decodeFromString(KlipyResponse.serializer(), body)
            Result.success(parsed.data.map { AppScreenContent.toGifModel(it) })
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
