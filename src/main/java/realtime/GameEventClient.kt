package realtime

import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.brivivia.android.data.local.SessionStore

/**
 * What a match's event stream is opened with: the session for its token, the HTTP client and the JSON
 * its events are decoded with.
 */
interface GameEventClient {
    val sessionStore: SessionStore
    val client: OkHttpClient
    val json: Json
}
