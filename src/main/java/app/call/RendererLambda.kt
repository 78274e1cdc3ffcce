/*
 * Wraps a video track in one function object whose kind selects the branch: kind 0 builds a
 * renderer from a Context and attaches it, while any other kind detaches and releases a given
 * renderer.
 */
package app.call

import android.content.Context
import io.livekit.android.renderer.SurfaceViewRenderer as VideoSurface
import io.livekit.android.room.track.VideoTrack as VideoFeed

class RendererLambda(
    val track: VideoFeed,
    val kind: Int,
) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val context = arg as Context
            val renderer = VideoSurface(context)
            track.addRenderer(renderer)
            // Returned so the caller can hold it and later pass it back to an instance with a
            // non-zero kind for teardown.
            renderer
        }
        else -> {
            val renderer = arg as VideoSurface
            track.removeRenderer(renderer)
            renderer.release()
            Unit
        }
    }
}
