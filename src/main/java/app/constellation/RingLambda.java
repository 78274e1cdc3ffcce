/*
 * Function2 that captures a modifier, ring count, long color, two radii and a stroke width. On
 * invoke it calls RingsKt.Rings with them, with the C0.p_2 from its first argument, and with the
 * stored bits plus 0x1 passed through C0.d_2.Z.
 */
package app.constellation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screens.RingsKt;

public final class RingLambda implements Function2 {
    public final O0.q_2 modifier;

    public final int ringCount;

    public final long color;

    public final float radius;

    public final float innerRadius;

    public final float strokeWidth;

    public final int changedBits;

    public RingLambda(final O0.q_2 modifier, final int ringCount, final long color, final float radius, final float innerRadius, final float strokeWidth, final int changedBits) {
        this.modifier = modifier;
        this.ringCount = ringCount;
        this.color = color;
        this.radius = radius;
        this.innerRadius = innerRadius;
        this.strokeWidth = strokeWidth;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // The Integer argument's value is discarded. Only the cast has an effect, and it fails on
        // null or any other type.
        final int changedBits = C0.d_2.Z(this.changedBits | 0x1);
        RingsKt.Rings(this.modifier, this.ringCount, this.color, this.radius, this.innerRadius, this.strokeWidth, (C0.p_2) o, changedBits);
        return Unit.INSTANCE;
    }
}
