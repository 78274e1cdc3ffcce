/*
 * Function2 that Starfield stores in the d field of the object from composer.u(). Invoking it
 * calls Starfield again with the captured modifier, visible flag, scale and count, and with the
 * captured bits plus 0x1 passed through C0.d_2.Z.
 */
package app.constellation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StarfieldLambda implements Function2 {
    public final O0.q_2 modifier;

    public final boolean visible;

    public final float scale;

    public final int count;

    public final int changedBits;

    public StarfieldLambda(final O0.q_2 modifier, final boolean visible, final float scale, final int count, final int changedBits) {
        this.modifier = modifier;
        this.visible = visible;
        this.scale = scale;
        this.count = count;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        final int changedBits = C0.d_2.Z(this.changedBits | 0x1);
        app.constellation.StarfieldKt.Starfield(this.modifier, this.visible, this.scale, this.count, (C0.p_2) o, changedBits);
        return Unit.INSTANCE;
    }
}
