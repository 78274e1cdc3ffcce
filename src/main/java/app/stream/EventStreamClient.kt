/*
 * Builds the lenient Json parser and OkHttp client that the game event client interface exposes,
 * alongside the session store passed to the constructor.
 */
package app.stream

import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.brivivia.android.data.local.SessionStore

class EventStreamClient(override val sessionStore: SessionStore) : realtime.GameEventClient {
    override val json: Json

    override val client: OkHttpClient
    companion object {}
    init {
        // Unknown keys are skipped and lenient input is accepted.
        json = Json { ignoreUnknownKeys = true; isLenient = true }
        client = OkHttpClient.Builder().apply {
            connectTimeout(30L, TimeUnit.SECONDS)
            // Zero disables OkHttp's read timeout, so a long idle event stream is not cut off.
            readTimeout(0L, TimeUnit.SECONDS)
            writeTimeout(30L, TimeUnit.SECONDS)
        }.build()
    }
}
