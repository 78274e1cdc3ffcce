/*
 * Holds one immutable set of video and audio encoding values and exposes a fixed list of presets
 * plus a default. Sample rate and channel count are not fields: toString always reports 44100 and
 * 1, and hashCode folds in those same two constants. They are therefore identical for every
 * instance, so equals compares only the five fields.
 */
package app.broadcast;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BroadcastConfig {
    public final int audioBitrate;
    public final int videoBitrate;
    public final int videoFps;
    public final int videoHeight;
    public final int videoWidth;

    public static final List<BroadcastConfig> presets;

    public static final BroadcastConfig defaultConfig;

    static {
        BroadcastConfig hd30 = new BroadcastConfig(1280, 720, 2500000, 30, 128000);
        BroadcastConfig hd60 = new BroadcastConfig(1280, 720, 4000000, 60, 128000);
        BroadcastConfig fullHd30 = new BroadcastConfig(1920, 1080, 4500000, 30, 160000);
        // The list runs 480p/30, 720p/30, 720p/60, 1080p/30, so index 1 holds the default.
        presets = CollectionsKt.listOf(new BroadcastConfig[]{new BroadcastConfig(854, 480, 1000000, 30, 96000), hd30, hd60, fullHd30});
        // the default is the same instance as the 720p/30fps preset
        defaultConfig = hd30;
    }

    public BroadcastConfig(int videoWidth, int videoHeight, int videoBitrate, int videoFps, int audioBitrate) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.videoBitrate = videoBitrate;
        this.videoFps = videoFps;
        this.audioBitrate = audioBitrate;
    }

    /**
     * A 31-multiplier hash over the five fields, with the constant 44100 folded in last and
     * Integer.hashCode(1) added. Configs that are equal therefore always hash alike.
     */
    public final int hashCode() {
        return Integer.hashCode(1) + (((((Integer.hashCode(this.videoWidth) * 31 + this.videoHeight) * 31 + this.videoBitrate) * 31 + this.videoFps) * 31 + this.audioBitrate) * 31 + 44100) * 31;
    }

    public final String toString() {
        return "BroadcastConfig(videoWidth=" + this.videoWidth + ", videoHeight=" + this.videoHeight + ", videoBitrate=" + this.videoBitrate + ", videoFps=" + this.videoFps + ", audioBitrate=" + this.audioBitrate + ", audioSampleRate=44100, audioChannels=1)";
    }

    /**
     * Compares field by field. For example, presets 1 and 2 differ only in videoBitrate and
     * videoFps, so they are unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BroadcastConfig)) {
            return false;
        }
        BroadcastConfig broadcastConfig = (BroadcastConfig) obj;
        if (this.videoWidth != broadcastConfig.videoWidth) {
            return false;
        }
        if (this.videoHeight != broadcastConfig.videoHeight) {
            return false;
        }
        if (this.videoBitrate != broadcastConfig.videoBitrate) {
            return false;
        }
        if (this.videoFps != broadcastConfig.videoFps) {
            return false;
        }
        return this.audioBitrate == broadcastConfig.audioBitrate;
    }
}
