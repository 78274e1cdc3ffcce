/*
 * Value object holding a participant's permission flags plus a list of allowed publish sources,
 * with equals, hashCode and toString computed over all eight fields.
 */
package flow.operators;

import app.hashing.HashUtils;

import java.util.ArrayList;

public final class ParticipantPermission {

    public static final ParticipantPermissionCompanion Companion = new ParticipantPermissionCompanion();
    public final boolean canPublish;
    public final boolean canSubscribe;
    public final boolean canPublishData;
    public final boolean hidden;
    public final boolean recorder;
    /**
     * Stored as given, not copied; later changes to the caller's list alter the results of equals,
     * hashCode and toString.
     */
    public final ArrayList canPublishSources;
    public final boolean canUpdateMetadata;
    public final boolean canSubscribeMetrics;

    public ParticipantPermission(boolean canPublish, boolean canSubscribe, boolean canPublishData, boolean hidden, boolean recorder, ArrayList canPublishSources, boolean canUpdateMetadata, boolean canSubscribeMetrics) {
        this.canPublish = canPublish;
        this.canSubscribe = canSubscribe;
        this.canPublishData = canPublishData;
        this.hidden = hidden;
        this.recorder = recorder;
        this.canPublishSources = canPublishSources;
        this.canUpdateMetadata = canUpdateMetadata;
        this.canSubscribeMetrics = canSubscribeMetrics;
    }

    /**
     * Compares every field, and the sources list with List.equals, so both the order and the
     * elements must match.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParticipantPermission)) return false;
        ParticipantPermission other = (ParticipantPermission) o;
        return canPublish == other.canPublish
                && canSubscribe == other.canSubscribe
                && canPublishData == other.canPublishData
                && hidden == other.hidden
                && recorder == other.recorder
                && canPublishSources.equals(other.canPublishSources)
                && canUpdateMetadata == other.canUpdateMetadata
                && canSubscribeMetrics == other.canSubscribeMetrics;
    }

    /**
     * Uses the same eight fields as equals, so equal permissions hash equally. The list hash is
     * added to the running value and multiplied by 31 before canUpdateMetadata is folded in, and
     * canSubscribeMetrics is added last without a further multiply.
     */
    public final int hashCode() {
        int result = Boolean.hashCode(canPublish) * 31;
        result = HashUtils.hashBoolean(result, 31, canSubscribe);
        result = HashUtils.hashBoolean(result, 31, canPublishData);
        result = HashUtils.hashBoolean(result, 31, hidden);
        result = HashUtils.hashBoolean(result, 31, recorder);
        result = HashUtils.hashBoolean((canPublishSources.hashCode() + result) * 31, 31, canUpdateMetadata);
        return result + Boolean.hashCode(canSubscribeMetrics);
    }

    /**
     * Produces, for example, ParticipantPermission(canPublish=true, canSubscribe=true,
     * canPublishData=false, hidden=false, recorder=false, canPublishSources=[],
     * canUpdateMetadata=false, canSubscribeMetrics=false); the list prints through its own
     * toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ParticipantPermission(");
        sb.append("canPublish=");
        sb.append(canPublish);
        sb.append(", ");
        sb.append("canSubscribe=");
        sb.append(canSubscribe);
        sb.append(", ");
        sb.append("canPublishData=");
        sb.append(canPublishData);
        sb.append(", ");
        sb.append("hidden=");
        sb.append(hidden);
        sb.append(", ");
        sb.append("recorder=");
        sb.append(recorder);
        sb.append(", ");
        sb.append("canPublishSources=");
        sb.append(canPublishSources);
        sb.append(", ");
        sb.append("canUpdateMetadata=");
        sb.append(canUpdateMetadata);
        sb.append(", ");
        sb.append("canSubscribeMetrics=");
        // Appends the last flag and the closing ')'.
        return sb.append(canSubscribeMetrics).append(')').toString();
    }
}
