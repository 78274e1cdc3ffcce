/*
 * Loads region settings from the owner's provider and stores them on the owner. With no provider,
 * nothing happens.
 */
package app.webrtc

import io.livekit.android.room.RegionSettings
import logging.LogConfig
import logging.LogLevel
import trees.LogTrees

class RegionSettingsLoader(
    private val owner: ClientSession,
) {
    // Failures are only logged.
    suspend fun fetchRegionSettings() {
        try {
            // The assignment comes only after a successful load and cast, so a failure leaves the
            // previous regionSettings in place.
            val r = owner.regionSettingsProvider ?: return
            val settings = r.load() as RegionSettings
            owner.regionSettings = settings
        } catch (err: Exception) {
            if (LogLevel.WARN >= LogConfig.loggingLevel && LogTrees.treeCount() > 0) {
                LogTrees.warn()
            }
        }
    }
}
