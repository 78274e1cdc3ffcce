/*
 * Holds a shared, fixed list of codec names.
 */
package flow.operators;

import io.livekit.android.room.track.VideoCodec;
import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class SessionConstants {
    public static final List codecs;

    static {
        VideoCodec.Companion companion = VideoCodec.Companion;
        VideoCodec.Companion companion2 = VideoCodec.Companion;
        // The order is vp8 first and h264 second.
        codecs = CollectionsKt.listOf(new String[]{"vp8", "h264"});
    }

}
