/*
 * Comparator over CodecEntry items that ranks them by LocalParticipant.codecPriority under a fixed
 * index.
 */
package flow.operators;

import app.brivivia.ui.AppHelpers;
import tracks.CodecEntry;
import tracks.CodecInfo;

import java.util.Comparator;

public final class SortByCodec implements Comparator {
    public final int index;

    public SortByCodec(int index) {
        this.index = index;
    }

    // Orders entries by descending codec priority
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // The arguments are swapped: t2's priority is passed first, so an entry with the higher
        // priority sorts ahead of one with the lower.
        CodecInfo codecInfo = ((CodecEntry) t2).codecInfo();
        int index = this.index;

        return AppHelpers.compareNullable(LocalParticipant.codecPriority(index, codecInfo), LocalParticipant.codecPriority(index, ((CodecEntry) t).codecInfo()));
    }
}
