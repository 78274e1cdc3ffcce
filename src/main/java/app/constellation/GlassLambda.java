/*
 * Function2 that stores the arguments of a ConstellationUi.GlassPanel call and replays them when
 * invoked, in the same way as StarfieldLambda.
 */
package app.constellation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlassLambda implements Function2 {
    public final O0.q_2 modifier;

    public final float radius;

    public final K0.b_2 startBrush;

    public final K0.b_2 endBrush;

    public final int changedBits;

    public GlassLambda(final O0.q_2 modifier, final float radius, final K0.b_2 startBrush, final K0.b_2 endBrush, final int changedBits) {
        this.modifier = modifier;
        this.radius = radius;
        this.startBrush = startBrush;
        this.endBrush = endBrush;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // The first argument is cast to C0.p_2 and passed on. The second is only unboxed, so a
        // non-Integer throws ClassCastException and null throws NullPointerException. The stored
        // bits get 0x1 before C0.d_2.Z.
        final int changedBits = C0.d_2.Z(this.changedBits | 0x1);
        app.constellation.ConstellationUi.GlassPanel(this.modifier, this.radius, this.startBrush, this.endBrush, (C0.p_2) o, changedBits);
        return Unit.INSTANCE;
    }
}
