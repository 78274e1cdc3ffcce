/*
 * Bundles a stream id, its stream key and an RTMP URL as one value.
 */
package app.brivivia

data class BroadcastCredentials(
    val streamId: String,
    val streamKey: String,
    val rtmpUrl: String
)
