package realtime

import okhttp3.OkHttpClient
import org.brivivia.android.data.local.SessionStore

/**
 * What a match's event stream is opened with: the session for its token and the HTTP client.
 */
interface GameEventClient {
    val sessionStore: SessionStore
    val client: OkHttpClient
}
