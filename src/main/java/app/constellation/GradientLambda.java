/*
 * Function2 that captures a modifier, two long colors, two radii, a brush and changed bits, and on
 * invoke calls AppScreensKt.GradientBox with them plus the C0.p_2 taken from its first argument.
 */
package app.constellation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.achievements.AppScreensKt;

public final class GradientLambda implements Function2 {
    public final O0.q_2 modifier;

    public final long colorStart;

    public final long colorEnd;

    public final float radiusX;

    public final float radiusY;

    public final K0.b_2 brush;

    public final int changedBits;

    public GradientLambda(final O0.q_2 modifier, final long colorStart, final long colorEnd, final float radiusX, final float radiusY, final K0.b_2 brush, final int changedBits) {
        this.modifier = modifier;
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.brush = brush;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // 0x1 is ORed into a local copy before C0.d_2.Z. The stored field never changes, so
        // repeated invokes pass identical values, and Z always receives that bit set even when the
        // stored bits had it clear.
        final int changedBits = C0.d_2.Z(this.changedBits | 0x1);
        AppScreensKt.GradientBox(this.modifier, this.colorStart, this.colorEnd, this.radiusX, this.radiusY, this.brush, (C0.p_2) o, changedBits);
        return Unit.INSTANCE;
    }
}
