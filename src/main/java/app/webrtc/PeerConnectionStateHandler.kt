/*
 * Runs as a callback that logs the new peer connection state at verbose level, notifies the
 * owner's optional listener, then stores the state on the owner.
 */
package app.webrtc

import java.util.Objects
import livekit.org.webrtc.PeerConnection
import logging.LogConfig
import logging.LogLevel
import trees.LogTrees

class PeerConnectionStateHandler(
    private val owner: ConnectionStateTracker,
    private val state: PeerConnection.PeerConnectionState,
) : Function0<Unit> {
    override fun invoke() {
        if (LogLevel.VERBOSE >= LogConfig.loggingLevel && LogTrees.treeCount() > 0) {
            Objects.toString(state)
            LogTrees.verbose()
        }
        // The listener runs before connectionState is updated, so inside it the owner still
        // reports the previous state.
        owner.onStateChange?.invoke(state)
        owner.connectionState = state
    }
}
