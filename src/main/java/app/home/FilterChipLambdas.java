/*
 * Holds four K0.b_2 values, each built once when the class loads from a different ComposableItems
 * entry with its own fixed integer; callers share these instances.
 */
package app.home;

public abstract class FilterChipLambdas {
    public static final K0.b_2 allChip = new K0.b_2(false, -800809193, ComposableItems.NEON_GLOW_BOX);
    public static final K0.b_2 activeChip = new K0.b_2(false, -112794030, ComposableItems.SIGN_UP_BUTTON);
    public static final K0.b_2 doneChip = new K0.b_2(false, -1171411768, ComposableItems.STRING_RES_BUTTON);
    public static final K0.b_2 archivedChip = new K0.b_2(false, -1289486927, ComposableItems.USE_DIFFERENT_EMAIL_BUTTON);
}
