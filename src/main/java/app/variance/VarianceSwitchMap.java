/*
 * Builds, once at class initialization, an int table sized to KVariance.values(), with slots 0, 1
 * and 2 holding case labels 1, 2 and 3.
 */
package app.variance;

import kotlin.reflect.KVariance;

/** Maps the enum's constants to switch case labels. */
public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$i8$E_2;

    static {
        int[] values = new int[KVariance.values().length];
        // Each store has its own try, so a NoSuchFieldError leaves only that slot at 0, which no
        // case label matches.
        try {
            KVariance variance = KVariance.INVARIANT;
            values[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            KVariance variance = KVariance.INVARIANT;
            values[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            KVariance variance = KVariance.INVARIANT;
            values[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$i8$E_2 = values;
    }
}
