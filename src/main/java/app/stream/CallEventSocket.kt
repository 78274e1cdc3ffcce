/*
 * Turns incoming call-event JSON from the call-events socket path into typed CallEvent objects.
 * The class reuses RealtimeSocket's connection handling and supplies only the decoding step. Each
 * element is decoded to CallEventJson, its type string is matched against the CallEventType
 * values, and the matching event class is built. Unknown types and parse failures both yield null,
 * so a caller gets either a complete event or nothing.
 */
package app.stream

import android.util.Log
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import org.brivivia.android.data.local.SessionStore
import org.brivivia.android.data.streaming.CallEventStreamService.CallEventJson

class CallEventSocket(
    sessionStore: SessionStore
) : RealtimeSocket(sessionStore, "/listen-for-call-events", "CallEventWS") {
    /**
     * Lenient decoding, so extra fields sent by the server do not make parsing fail.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override fun handleMessage(element: JsonElement): CallEvent? {
        return try {
            val event = json.decodeFromJsonElement(CallEventJson.serializer(), element)
            // Matches on each entry's value string; a type with no match falls into the null
            // branch rather than throwing.
            when (CallEventType.entries.firstOrNull { it.value == event.type }) {
                // Absent fields become empty strings, and callType defaults to "chat".
                CallEventType.CALL_STARTED -> Started(
                    callId = event.callId ?: "",
                    referenceId = event.referenceId ?: "",
                    callType = event.callType ?: "chat",
                    userId = event.userId ?: "",
                    roomName = event.roomName ?: ""
                )
                CallEventType.CALL_ENDED -> Ended(
                    callId = event.callId ?: "",
                    referenceId = event.referenceId ?: "",
                    callType = event.callType ?: "chat"
                )
                CallEventType.PARTICIPANT_JOINED -> ParticipantJoined(
                    callId = event.callId ?: "",
                    userId = event.userId ?: ""
                )
                CallEventType.PARTICIPANT_LEFT -> ParticipantLeft(
                    callId = event.callId ?: "",
                    userId = event.userId ?: ""
                )
                null -> null
            }
        } catch (e: Exception) {
            Log.e(tag, "Failed to parse call event: $element", e)
            null
        }
    }
}
