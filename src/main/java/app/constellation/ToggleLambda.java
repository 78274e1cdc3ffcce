/*
 * Function2 that captures a modifier, long color, stroke width, radius, filled flag and brush. On
 * invoke it replays OverlayComposablesKt.BorderedBox with them and the C0.p_2 from its first
 * argument.
 */
package app.constellation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.achievements.OverlayComposablesKt;

public final class ToggleLambda implements Function2 {
    public final O0.q_2 modifier;

    public final long color;

    public final float strokeWidth;

    public final float radius;

    public final boolean filled;

    public final K0.b_2 brush;

    public final int changedBits;

    public ToggleLambda(final O0.q_2 modifier, final long color, final float strokeWidth, final float radius, final boolean filled, final K0.b_2 brush, final int changedBits) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.radius = radius;
        this.filled = filled;
        this.brush = brush;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // The stored bits never change. 0x1 is added to a local copy, so each invoke passes the
        // same value to C0.d_2.Z, and the second argument is only unboxed.
        final int changedBits = C0.d_2.Z(this.changedBits | 0x1);
        OverlayComposablesKt.BorderedBox(this.modifier, this.color, this.strokeWidth, this.radius, this.filled, this.brush, (C0.p_2) o, changedBits);
        return Unit.INSTANCE;
    }
}
