/*
 * Holds one immutable snapshot of broadcast metrics: uptime, video and audio bitrates, dropped
 * frame count, frame rate and bytes sent. The no-argument constructor gives an all-zero snapshot.
 * equals, hashCode and toString treat all six fields together as the value.
 */
package app.broadcast;

public final class BroadcastStats {
    public final int audioBitrate;
    public final int droppedFrames;
    public final float fps;
    public final int videoBitrate;
    public final long bytesSent;
    public final long uptimeMs;

    /**
     * Delegates with zeros in the order uptimeMs, videoBitrate, audioBitrate, droppedFrames, fps,
     * bytesSent.
     */
    public BroadcastStats() {
        this(0L, 0, 0, 0, 0.0f, 0L);
    }

    public BroadcastStats(long uptimeMs, int videoBitrate, int audioBitrate, int droppedFrames, float fps, long bytesSent) {
        this.uptimeMs = uptimeMs;
        this.videoBitrate = videoBitrate;
        this.audioBitrate = audioBitrate;
        this.droppedFrames = droppedFrames;
        this.fps = fps;
        this.bytesSent = bytesSent;
    }

    /**
     * Mixes the fields with factor 31 and adds bytesSent last. Float.hashCode is used for fps so
     * it agrees with the Float.compare test in equals.
     */
    public final int hashCode() {
        return Long.hashCode(this.bytesSent) + (((((Long.hashCode(this.uptimeMs) * 31 + this.videoBitrate) * 31 + this.audioBitrate) * 31 + this.droppedFrames) * 31 + Float.hashCode(this.fps)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BroadcastStats(uptimeMs=");
        sb.append(this.uptimeMs);
        sb.append(", videoBitrate=");
        sb.append(this.videoBitrate);
        sb.append(", audioBitrate=");
        sb.append(this.audioBitrate);
        sb.append(", droppedFrames=");
        sb.append(this.droppedFrames);
        sb.append(", fps=");
        sb.append(this.fps);
        sb.append(", bytesSent=");
        return sb.append(this.bytesSent).append(")").toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BroadcastStats)) {
            return false;
        }
        BroadcastStats broadcastStats = (BroadcastStats) obj;
        if (this.uptimeMs != broadcastStats.uptimeMs) {
            return false;
        }
        if (this.videoBitrate != broadcastStats.videoBitrate) {
            return false;
        }
        if (this.audioBitrate != broadcastStats.audioBitrate) {
            return false;
        }
        if (this.droppedFrames != broadcastStats.droppedFrames) {
            return false;
        }
        // Float.compare is used instead of != so that NaN equals NaN and 0.0f differs from -0.0f,
        // which matches Float.hashCode.
        if (Float.compare(this.fps, broadcastStats.fps) != 0) {
            return false;
        }
        return this.bytesSent == broadcastStats.bytesSent;
    }
}
