package app.theme;

import C0.c1_2;

// Composition local whose default value is produced by the given factory.
public abstract class OverlayCache {
    /**
     * Created once when the class loads and shared by every reader.
     */
    public static final c1_2 cache = new c1_2(new G8.l_2(12));
}
