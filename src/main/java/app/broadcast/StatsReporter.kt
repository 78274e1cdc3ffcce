/*
 * Once a second while the scope is active, computes frame rate from the engine's frame counter and
 * publishes a BroadcastStats snapshot to engine.mutableStats. It reads the counters the drain
 * tasks update and keeps its previous-tick values on the engine.
 */
package app.broadcast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class StatsReporter(private val engine: BroadcastEngine) {

    suspend fun report(coroutineScope: CoroutineScope) {
        while (coroutineScope.isActive) {
            delay(1000L)
            val now = System.currentTimeMillis()
            // The interval is measured, not assumed to be 1000 ms, because delay can resume late.
            val deltaMs = now - engine.lastUpdateTimeMillis
            // lastReportedFrameCount holds videoFrameCount from the previous tick: 30 new frames over 1000
            // ms gives 30.0 fps.
            val deltaFrames = engine.videoFrameCount - engine.lastReportedFrameCount
            // A zero interval yields 0 fps instead of dividing by zero.
            val fps = if (deltaMs > 0) (deltaFrames * 1000.0f) / deltaMs else 0.0f
            engine.lastUpdateTimeMillis = now
            engine.lastReportedFrameCount = engine.videoFrameCount
            // Elapsed is in milliseconds since engine.startTimeMillis.
            val elapsed = now - engine.startTimeMillis
            engine.mutableStats.value = BroadcastStats(
                elapsed,
                engine.settings.videoBitrate,
                engine.settings.audioBitrate,
                engine.droppedFrameCount,
                fps,
                engine.sentBytes
            )
        }
    }
}
