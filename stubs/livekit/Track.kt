// Stand-in for LiveKit's tracks (io.livekit:livekit-android), which can't be had here (see Room.kt): a track is
// only its kind; no media flows through it.
package io.livekit.android.room.track

/** A published audio or video track. */
open class Track internal constructor() {
    /** Where a track comes from, in LiveKit's order. */
    enum class Source { UNKNOWN, CAMERA, MICROPHONE, SCREEN_SHARE }
}

/** A video track; renderers added to it are kept, but no frames reach them. */
class VideoTrack internal constructor() : Track() {
    private val sinks = java.util.concurrent.CopyOnWriteArraySet<org.webrtc.VideoSink>()

    fun addRenderer(renderer: org.webrtc.VideoSink) {
        sinks.add(renderer)
    }

    fun removeRenderer(renderer: org.webrtc.VideoSink) {
        sinks.remove(renderer)
    }
}

/** A participant's [track] from [source]; [muted] while its source is turned off. */
class TrackPublication internal constructor(val source: Track.Source, val track: Track?) {
    @Volatile var muted = false
        internal set
}

/** A video codec; the tree names only its companion. */
class VideoCodec {
    companion object
}
