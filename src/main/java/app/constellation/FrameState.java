package app.constellation;

import C0.h0_2;
import C0.i0_2;

/**
 * Both values start at zero on every construction.
 */
public final class FrameState {
    public final h0_2 progress;

    public final i0_2 frame;

    public FrameState() {
        this.progress = C0.d_2.L(0.0f);
        this.frame = C0.d_2.M(0);
    }
}
