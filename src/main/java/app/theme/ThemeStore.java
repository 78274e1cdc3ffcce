package app.theme;

import C0.c1_2;

/**
 * Abstract, holding one static field that is created once when the class loads.
 */
public abstract class ThemeStore {
   // Composition local whose default value is produced by the given factory.
   public static final c1_2 store = new c1_2(new G8.l_2(7));

}
