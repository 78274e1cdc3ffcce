/*
 * Value record tying a LiveKit StreamInfo to its open time, a coroutine Channel and a readLength
 * counter that starts at 0. Equality, hashing and text cover all four fields, including the
 * mutable counter, so a descriptor's hash changes whenever readLength is updated.
 */
package app.datastream;

import kotlinx.coroutines.channels.Channel;
import app.hashing.HashUtils;
import io.livekit.android.room.datastream.StreamInfo;

public final class StreamDescriptor {
    public final StreamInfo streamInfo;
    public final long openTime;
    public final Channel channel;
    public long readLength;

    public StreamDescriptor(StreamInfo streamInfo, long j, Channel channel) {
        this.streamInfo = streamInfo;
        this.openTime = j;
        this.channel = channel;
        this.readLength = 0L;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamDescriptor)) {
            return false;
        }
        StreamDescriptor streamDescriptor = (StreamDescriptor) obj;
        // streamInfo and channel are compared with equals and must be non-null on this side; the
        // two longs are compared with ==.
        return this.streamInfo.equals(streamDescriptor.streamInfo) && this.openTime == streamDescriptor.openTime && this.channel.equals(streamDescriptor.channel) && this.readLength == streamDescriptor.readLength;
    }

    public final int hashCode() {
        // 31-multiplier fold in field order: HashUtils.combineLong mixes openTime into
        // streamInfo's hash times 31, then channel's hash is added and the sum multiplied by 31,
        // then Long.hashCode of readLength is added.
        return Long.hashCode(this.readLength) + ((this.channel.hashCode() + HashUtils.combineLong(this.openTime, this.streamInfo.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        return "Descriptor(streamInfo=" + this.streamInfo + ", openTime=" + this.openTime + ", channel=" + this.channel + ", readLength=" + this.readLength + ")";
    }
}
