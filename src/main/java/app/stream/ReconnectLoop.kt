package app.stream

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Waits with exponential backoff (capped at 30 seconds), counts the attempt,
 * then reconnects if [scope] is still active.
 */
internal suspend fun SocialStreamClient.reconnectLoop(scope: CoroutineScope) {
    // Doubles per attempt, e.g. attempt count 5 gives 32000 ms, which the cap lowers to 30000.
    val backoff = (1 shl reconnectAttempts) * 1000L  // 1s, 2s, 4s, 8s, ...
    val cap = 30_000L
    val delayMs = backoff.coerceAtMost(cap)
    // The count goes up only after this delay is computed, so the first reconnect waits 1 s.
    Log.d("UnifiedSocialStream", "Scheduling reconnect in ${delayMs}ms (attempt ${++reconnectAttempts})")
    delay(delayMs)

    // Skips connect once the scope has been cancelled.
    if (!scope.isActive) return

    connect()
}
