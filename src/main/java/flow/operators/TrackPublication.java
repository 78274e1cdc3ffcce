/*
 * Abstract read-only view of a published track: degradation preference, encodings list, mute
 * state, media and track ids, source and options.
 */
package flow.operators;

import java.util.List;

import livekit.org.webrtc.RtpParameters;

import tracks.TrackOptions;

public abstract class TrackPublication {
    public abstract RtpParameters.DegradationPreference degradationPreference();

    public abstract List encodings();

    public abstract boolean isMuted();

    public abstract String mediaId();

    public abstract TrackSource source();

    public abstract String trackId();

    public abstract TrackOptions options();
}
