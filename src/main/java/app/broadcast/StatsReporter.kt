package app.broadcast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class StatsReporter(private val engine: BroadcastEngine) {

    suspend fun report(coroutineScope: CoroutineScope) {
        while (coroutineScope.isActive) {
            // One tick per second.
            delay(1000L)
            val now = System.currentTimeMillis()
            val deltaMs = now - engine.lastUpdateTimeMillis
            // reconnectCount holds audioFrameCount from the previous tick: 30 new frames over 1000
            // ms gives 30.0 fps.
            val deltaFrames = engine.audioFrameCount - engine.reconnectCount
            // Guards against division by zero when no time has passed.
            val fps = if (deltaMs > 0) (deltaFrames * 1000.0f) / deltaMs else 0.0f
            engine.lastUpdateTimeMillis = now
            engine.reconnectCount = engine.audioFrameCount
            // Elapsed time since startTimeMillis, not since the last tick.
            val elapsed = now - engine.startTimeMillis
            engine.mutableStats.value = BroadcastStats(
                elapsed,
                engine.settings.videoBitrate,
                engine.settings.audioBitrate,
                engine.videoFrameCount,
                fps,
                engine.sentBytes
            )
        }
    }
}
