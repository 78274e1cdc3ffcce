package app.stream

import android.util.Log
import okhttp3.internal.sse.RealEventSource

class CloseStreamAction(
    val matchId: Long,
    val eventSource: RealEventSource,
) : () -> Unit {
    override fun invoke() {
        Log.d("TtfMatchStream", "Closing SSE connection for match $matchId")
        // Throws UninitializedPropertyAccessException if the source never connected before closing.
        eventSource.cancel()
    }
}
