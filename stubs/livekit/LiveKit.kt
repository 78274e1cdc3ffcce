// Stand-in for LiveKit's entry points (io.livekit:livekit-android): its media server and WebRTC's native libraries
// can't be had here, so calls join rooms through this stand-in (Room.kt) instead.
package io.livekit.android

import android.content.Context
import io.livekit.android.room.Room

/** Makes the rooms calls join. */
object LiveKit {
    fun create(appContext: Context): Room = Room()
}

/** How a room is joined; the stand-in has no options to set. */
class ConnectOptions
