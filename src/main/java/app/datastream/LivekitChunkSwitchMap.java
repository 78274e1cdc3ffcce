/*
 * Builds a lookup table sized to the number of livekit.f_2 constants, mapping positions 0, 1 and 2
 * to case numbers 1, 2 and 3; any further positions stay 0.
 */
package app.datastream;

/**
 * Switch map over the constants of {@code livekit.f_2}.
 */
public abstract class LivekitChunkSwitchMap {
    public static final int[] $SwitchMap$livekit$f_2;

    static {
        int[] map = new int[livekit.f_2.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$livekit$f_2 = map;
    }
}
