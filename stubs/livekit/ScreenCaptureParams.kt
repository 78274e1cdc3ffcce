// Stand-in for LiveKit's screen-capture parameters (io.livekit:livekit-android), which can't be had here (see
// Room.kt): the media projection consent a screen share starts from.
package io.livekit.android.room.track.screencapture

import android.content.Intent

class ScreenCaptureParams(val mediaProjectionPermissionResultData: Intent)
