/*
 * Forwards two callbacks and two booleans to DraftToggles or MediaButtons in CreatePostScreenKt,
 * chosen by kind. The constructor takes kind last and the flag word just before it, so the two
 * ints must not be swapped: ToggleContent(a, b, true, false, 0, 1) calls MediaButtons with stored
 * flags 0.
 */
package app.home;

import app.achievements.CreatePostScreenKt;

public final class ToggleContent implements b8.p_2 {
    public final int kind;
    public final b8.a onPrimary;
    public final b8.a onSecondary;
    public final boolean enabled;
    public final boolean selected;
    public final int changed;

    public ToggleContent(b8.a function0, b8.a function02, boolean z, boolean z2, int i, int i2) {
        this.kind = i2;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.enabled = z;
        this.selected = z2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 gives DraftToggles; 1 or any other value gives MediaButtons.
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                // The flag word gets its lowest bit set before C0.d_2.Z, so 0 becomes 1 and 6
                // becomes 7.
                int updatedFlags = C0.d_2.Z(this.changed | 1);
                CreatePostScreenKt.DraftToggles(this.onPrimary, this.onSecondary, this.enabled, this.selected, composer, updatedFlags);
                return O7.A_2.a;
            default:
                C0.p_2 composer2 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = C0.d_2.Z(this.changed | 1);
                CreatePostScreenKt.MediaButtons(this.onPrimary, this.onSecondary, this.enabled, this.selected, composer2, updatedFlags2);
                return O7.A_2.a;
        }
    }
}
