package app.events

import android.util.Log
import app.stream.ClosedState
import app.stream.FailedState
import app.stream.GameUpdate
import app.stream.StreamEvent
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import org.brivivia.android.data.streaming.MatchWrapper

/**
 * Listens to the match's server-sent events: each `data` line is a [MatchWrapper] whose match is
 * sent on as a [GameUpdate]; a line that doesn't decode, or carries no match, is skipped. The
 * stream's end sends [ClosedState] and its failure [FailedState], each closing [events].
 */
class MatchStreamListener(
    val matchId: Long,
    val events: ProducerScope<StreamEvent>,
    val streamClient: realtime.GameEventClient,
) : EventSourceListener() {

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        val match = try {
            streamClient.json.decodeFromString(MatchWrapper.serializer(), data).match
        } catch (e: Exception) {
            Log.w(TAG, "Unreadable event for match $matchId", e)
            null
        }
        if (match != null) events.trySend(GameUpdate(match.toMatch()))
    }

    override fun onClosed(eventSource: EventSource) {
        events.trySend(ClosedState.INSTANCE)
        events.close()
    }

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        Log.w(TAG, "Stream of match $matchId failed (${response?.code})", t)
        events.trySend(FailedState.INSTANCE)
        events.close()
    }

    private companion object {
        const val TAG = "TtfMatchStream"
    }
}
