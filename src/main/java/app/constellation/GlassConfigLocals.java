/*
 * Creates one shared A_2 at class load from Y_2.s0 and a ValueProvider built with 20, and returns
 * that same instance on every call.
 */
package app.constellation;

import C0.A_2;
import C0.Y_2;

import providers.ValueProvider;

public abstract class GlassConfigLocals {
    public static final A_2 glassConfigLocal;

    static {
        final ValueProvider defaultValue = new ValueProvider(20);
        final Y_2 policy = Y_2.s0;
        glassConfigLocal = new A_2(policy, defaultValue);
    }

    public static final A_2 getGlassConfigLocal() {
        return GlassConfigLocals.glassConfigLocal;
    }
}
