package app.stream

import android.util.Log

class CloseStreamAction(
    val matchId: Long,
    val eventSource: l4.e_2,
) : () -> Unit {
    override fun invoke() {
        Log.d("TtfMatchStream", "Closing SSE connection for match $matchId")
        // Throws UninitializedPropertyAccessException if Z was never assigned before closing.
        val call = eventSource.Z as O8.h_2?
        (call ?: throw UninitializedPropertyAccessException("lateinit property call has not been initialized")).d()
    }
}
