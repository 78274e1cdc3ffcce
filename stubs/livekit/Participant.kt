// Stand-in for LiveKit's participants (io.livekit:livekit-android), which can't be had here (see Room.kt): the
// local participant keeps its own tracks' state (microphone, camera, screen share); no media is captured or sent.
package io.livekit.android.room.participant

import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import io.livekit.android.room.track.VideoTrack
import io.livekit.android.room.track.screencapture.ScreenCaptureParams
import java.util.concurrent.ConcurrentHashMap

/** Someone in a room, with the tracks they publish by source. */
open class Participant internal constructor(name: String?) {
    @Volatile var name: String? = name
        internal set
    /** No audio flows through the stand-in, so no one is heard speaking. */
    val isSpeaking: Boolean get() = false
    internal val publications = ConcurrentHashMap<String, TrackPublication>()
    val trackPublications: Map<String, TrackPublication> get() = publications
}

/** This device in the room. */
class LocalParticipant internal constructor() : Participant(null) {
    fun setMicrophoneEnabled(enabled: Boolean) = publish(Track.Source.MICROPHONE, enabled) { Track() }

    fun setCameraEnabled(enabled: Boolean) = publish(Track.Source.CAMERA, enabled) { VideoTrack() }

    fun setScreenShareEnabled(enabled: Boolean, screenCaptureParams: ScreenCaptureParams? = null): Boolean {
        require(!enabled || screenCaptureParams != null) { "Screen capture needs the media projection's consent" }
        return publish(Track.Source.SCREEN_SHARE, enabled) { VideoTrack() }
    }

    /** Publishes [source]'s track when first enabled; later calls mute or unmute it. */
    private fun publish(source: Track.Source, enabled: Boolean, track: () -> Track): Boolean {
        val publication = publications[source.name]
        if (publication != null) publication.muted = !enabled
        else if (enabled) publications[source.name] = TrackPublication(source, track())
        return enabled
    }
}
