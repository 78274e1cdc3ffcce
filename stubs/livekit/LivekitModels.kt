// Stand-in for LiveKit's protocol messages (livekit.LivekitModels in io.livekit:livekit-android), which can't be had
// here (see Room.kt): the tree names only the data-stream parts' types.
package livekit

class LivekitModels {
    class DataStream {
        class Header
        class Chunk
        class Trailer
    }
}
