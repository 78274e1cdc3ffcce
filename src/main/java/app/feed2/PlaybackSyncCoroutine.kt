/*
 * When playing is requested, this makes the player the holder's active one and pauses any other.
 * It then mirrors the requested state into playWhenReady.
 */
package app.feed2

import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer

suspend fun playbackSyncCoroutine(
    holder: PlayerHolder,
    player: ExoPlayer,
    videoUrl: String,
    isPlayingState: State<Boolean>
) {
        if (isPlayingState.value) {
            // Pause the previously active player before switching to this one
            if (holder.player != player) {
                holder.player?.playWhenReady = false
            }
            holder.player = player
        }
        // When not playing, the holder keeps its current player.
        player.playWhenReady = isPlayingState.value
    }
