/*
 * Function2 that replays an OverlayComposablesKt.ParticleBox call with a captured modifier,
 * particle list, width, height and brush, taking the C0.p_2 from its first argument.
 */
package app.constellation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

import app.achievements.OverlayComposablesKt;

public final class ParticleListLambda implements Function2 {
    public final O0.q_2 modifier;

    public final List particles;

    public final float width;

    public final float height;

    public final K0.b_2 brush;

    public final int changedBits;

    public ParticleListLambda(final O0.q_2 modifier, final List particles, final float width, final float height, final K0.b_2 brush, final int changedBits) {
        this.modifier = modifier;
        // Only the reference is stored, so changes its owner makes to that list after construction
        // are seen by later invokes.
        this.particles = particles;
        this.width = width;
        this.height = height;
        this.brush = brush;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // 0x1 is added to a local copy, so every invoke hands C0.d_2.Z the same value.
        final int changedBits = C0.d_2.Z(this.changedBits | 0x1);
        OverlayComposablesKt.ParticleBox(this.modifier, this.particles, this.width, this.height, this.brush, (C0.p_2) o, changedBits);
        return Unit.INSTANCE;
    }
}
