// Stand-in for LiveKit's video renderer (io.livekit:livekit-android), which can't be had here (see Room.kt): a
// surface view that shows nothing, as no frames reach it.
package io.livekit.android.renderer

import android.content.Context
import android.view.SurfaceView
import org.webrtc.VideoSink

/** A view a video track is drawn into; [release] frees it once it is no longer shown. */
open class SurfaceViewRenderer(context: Context) : SurfaceView(context), VideoSink {
    fun release() {}
}
