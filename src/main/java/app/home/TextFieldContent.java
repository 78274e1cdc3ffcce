/*
 * Stores every argument AppScreensKt.AccountDetails needs and forwards them on invoke, with the
 * first invoke argument as the composer. The three strings, the enabled flag and all four
 * callbacks pass through unchanged in constructor order; only the flag word is altered.
 */
package app.home;

import app.achievements.AppScreensKt;

public final class TextFieldContent implements b8.p_2 {
    public final String text;
    public final String label;
    public final b8.l_2 onValueChange;
    public final String placeholder;
    public final boolean enabled;
    public final b8.a onDone;
    public final b8.a onFocusLost;
    public final b8.a onClear;
    public final int changed;

    public TextFieldContent(String str, String str2, b8.l_2 function1, String str3, boolean z, b8.a function0, b8.a function02, b8.a function03, int i) {
        this.text = str;
        this.label = str2;
        this.onValueChange = function1;
        this.placeholder = str3;
        this.enabled = z;
        this.onDone = function0;
        this.onFocusLost = function02;
        this.onClear = function03;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set before C0.d_2.Z, so stored flags 8 become 9 and 9 stays 9.
        int updatedFlags = C0.d_2.Z(this.changed | 1);
        AppScreensKt.AccountDetails(this.text, this.label, this.onValueChange, this.placeholder, this.enabled, this.onDone, this.onFocusLost, this.onClear, composer, updatedFlags);
        return O7.A_2.a;
    }
}
