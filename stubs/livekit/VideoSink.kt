// Stand-in for WebRTC's video sink (org.webrtc, bundled with io.livekit:livekit-android), which can't be had here
// (see Room.kt): no frames flow, so a sink takes none.
package org.webrtc

/** Something a video track's frames are drawn to. */
interface VideoSink
