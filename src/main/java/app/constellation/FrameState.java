/*
 * Holds two Compose snapshot state holders, a float progress and an int frame, both starting at
 * zero, which callers read and write directly.
 */
package app.constellation;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

public final class FrameState {
    public final MutableFloatState progress;

    public final MutableIntState frame;

    public FrameState() {
        this.progress = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.frame = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
    }
}
