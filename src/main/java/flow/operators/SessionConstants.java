package flow.operators;

import collections.ArrayHelpers;
import tracks.VideoCodec;
import tracks.VideoCodecCompanion;

import java.util.List;

public abstract class SessionConstants {
    public static final List codecs;

    static {
        VideoCodecCompanion companion = VideoCodec.Companion;
        VideoCodecCompanion companion2 = VideoCodec.Companion;
        // Codec names in fixed order: vp8 first, then h264.
        codecs = ArrayHelpers.toList(new String[]{"vp8", "h264"});
    }

}
