package app.call

import android.content.Context
import app.media.VideoFeed
import app.render.VideoSurface

class RendererLambda(
    val track: VideoFeed,
    val kind: Int,
) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? = when (kind) {
        // The new renderer is attached to track and returned to be shown.
        0 -> {
            val context = arg as Context
            val renderer = VideoSurface(context)
            track.attach(renderer)
            renderer
        }
        else -> {
            val renderer = arg as VideoSurface
            track.detach(renderer)
            renderer.release()
            Unit
        }
    }
}
