package app.variance;

import app.ui.marketplace.E_2;

/** Maps the enum's constants to switch case labels. */
public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$i8$E_2;

    static {
        // Sized to the enum's constant count; a missing constant is caught so the class still
        // initializes, leaving that entry 0.
        int[] values = new int[E_2.values().length];
        try {
            E_2 variance = E_2.INVARIANT;
            values[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            E_2 variance = E_2.INVARIANT;
            values[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            E_2 variance = E_2.INVARIANT;
            values[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$i8$E_2 = values;
    }
}
