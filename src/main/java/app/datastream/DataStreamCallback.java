/*
 * Declares callbacks for a data stream's start, its header with the sender's identity, each chunk
 * and its trailer.
 */
package app.datastream;

import livekit.LivekitModels;

/**
 * Callback interface for data stream events.
 */
public interface DataStreamCallback {
    void onStart();

    void onChunk(LivekitModels.DataStream.Chunk chunk);

    void onHeader(LivekitModels.DataStream.Header header, String senderIdentity);

    void onTrailer(LivekitModels.DataStream.Trailer trailer);
}
