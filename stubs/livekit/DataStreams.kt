// Stand-in for LiveKit's data-stream types (io.livekit:livekit-android), which can't be had here (see Room.kt): the
// tree names them only as types of its decompiled LiveKit glue.
package io.livekit.android.room.datastream

/** What describes a data stream. */
interface StreamInfo
