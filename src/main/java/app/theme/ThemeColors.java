/*
 * Holds nineteen immutable long values, grouped as background, text, accent, border and status
 * entries, and gives them value semantics. The constructor takes the values by position in field
 * order. equals compares every field pair through u_2.d, and hashCode folds all nineteen through
 * a.e with multiplier 31. toString renders each value through u_2.j into one labelled string. All
 * three methods walk the fields in the same order, so a new field must be added to the constructor
 * and to all three methods.
 */
package app.theme;

import S6.a;
import V0.u_2;

public final class ThemeColors {

    // Fondo
    public final long bgPrimary;
    public final long bgSecondary;
    public final long bgTertiary;
    public final long bgCard;
    public final long bgHover;

    // Texto
    public final long textPrimary;
    public final long textSecondary;
    public final long textTertiary;
    public final long textInverse;

    // Acento
    public final long accentPrimary;
    public final long accentSecondary;
    public final long accentPink;
    public final long clickableColor;

    // Borde
    public final long borderPrimary;
    public final long borderAccent;

    // Estado
    public final long statusSuccess;
    public final long statusWarning;
    public final long statusError;
    public final long statusInfo;

    /**
     * Arguments are matched only by position, and all of them are long, so swapping two of them
     * still compiles and silently mislabels the values; keep call sites in the declared field
     * order.
     */
    public ThemeColors(
            long bgPrimary, long bgSecondary, long bgTertiary, long bgCard, long bgHover,
            long textPrimary, long textSecondary, long textTertiary, long textInverse,
            long accentPrimary, long accentSecondary, long accentPink, long clickableColor,
            long borderPrimary, long borderAccent,
            long statusSuccess, long statusWarning, long statusError, long statusInfo
    ) {
        this.bgPrimary = bgPrimary;
        this.bgSecondary = bgSecondary;
        this.bgTertiary = bgTertiary;
        this.bgCard = bgCard;
        this.bgHover = bgHover;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.textInverse = textInverse;
        this.accentPrimary = accentPrimary;
        this.accentSecondary = accentSecondary;
        this.accentPink = accentPink;
        this.clickableColor = clickableColor;
        this.borderPrimary = borderPrimary;
        this.borderAccent = borderAccent;
        this.statusSuccess = statusSuccess;
        this.statusWarning = statusWarning;
        this.statusError = statusError;
        this.statusInfo = statusInfo;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check returns true at once and skips the nineteen comparisons when both
        // references point to the same object.
        if (this == obj) return true;
        // The instanceof test also returns false for null, so the cast on the next line cannot
        // fail.
        if (!(obj instanceof ThemeColors)) return false;
        ThemeColors o = (ThemeColors) obj;

        // Fields are compared one at a time through u_2.d rather than with ==, and the first
        // mismatch returns false without checking the remaining fields.
        if (!u_2.d(this.bgPrimary, o.bgPrimary)) return false;
        if (!u_2.d(this.bgSecondary, o.bgSecondary)) return false;
        if (!u_2.d(this.bgTertiary, o.bgTertiary)) return false;
        if (!u_2.d(this.bgCard, o.bgCard)) return false;
        if (!u_2.d(this.bgHover, o.bgHover)) return false;

        if (!u_2.d(this.textPrimary, o.textPrimary)) return false;
        if (!u_2.d(this.textSecondary, o.textSecondary)) return false;
        if (!u_2.d(this.textTertiary, o.textTertiary)) return false;
        if (!u_2.d(this.textInverse, o.textInverse)) return false;

        if (!u_2.d(this.accentPrimary, o.accentPrimary)) return false;
        if (!u_2.d(this.accentSecondary, o.accentSecondary)) return false;
        if (!u_2.d(this.accentPink, o.accentPink)) return false;
        if (!u_2.d(this.clickableColor, o.clickableColor)) return false;

        if (!u_2.d(this.borderPrimary, o.borderPrimary)) return false;
        if (!u_2.d(this.borderAccent, o.borderAccent)) return false;

        if (!u_2.d(this.statusSuccess, o.statusSuccess)) return false;
        if (!u_2.d(this.statusWarning, o.statusWarning)) return false;
        if (!u_2.d(this.statusError, o.statusError)) return false;
        if (!u_2.d(this.statusInfo, o.statusInfo)) return false;

        // Reached only when all nineteen field pairs have passed their comparison.
        return true;
    }

    @Override
    public int hashCode() {
        int n = u_2.h;

        // Fondo
        int result = Long.hashCode(this.bgPrimary) * 31;
        // The running result starts as the bgPrimary hash times 31. Each a.e call takes the next
        // field, the running result and the multiplier 31, so the final value depends on the order
        // of the fields.
        result = a.e(this.bgSecondary, result, 31);
        result = a.e(this.bgTertiary, result, 31);
        result = a.e(this.bgCard, result, 31);
        result = a.e(this.bgHover, result, 31);

        // Texto
        result = a.e(this.textPrimary, result, 31);
        result = a.e(this.textSecondary, result, 31);
        result = a.e(this.textTertiary, result, 31);
        result = a.e(this.textInverse, result, 31);

        // Acento
        result = a.e(this.accentPrimary, result, 31);
        result = a.e(this.accentSecondary, result, 31);
        result = a.e(this.accentPink, result, 31);
        result = a.e(this.clickableColor, result, 31);

        // Borde
        result = a.e(this.borderPrimary, result, 31);
        result = a.e(this.borderAccent, result, 31);

        // Estado
        result = a.e(this.statusSuccess, result, 31);
        result = a.e(this.statusWarning, result, 31);
        result = a.e(this.statusError, result, 31);

        // statusInfo is added last with no further multiplier, which closes the chain of seventeen
        // a.e calls that sit between the first and last fields.
        return Long.hashCode(this.statusInfo) + result;
    }

    @Override
    public String toString() {
        // Every field is converted by u_2.j before any text is assembled. The locals a to s follow
        // field order and feed the builder calls below in that same order.
        String a = u_2.j(this.bgPrimary);
        String b = u_2.j(this.bgSecondary);
        String c = u_2.j(this.bgTertiary);
        String d = u_2.j(this.bgCard);
        String e = u_2.j(this.bgHover);
        String f = u_2.j(this.textPrimary);
        String g = u_2.j(this.textSecondary);
        String h = u_2.j(this.textTertiary);
        String i = u_2.j(this.textInverse);
        String j = u_2.j(this.accentPrimary);
        String k = u_2.j(this.accentSecondary);
        String l = u_2.j(this.accentPink);
        String m = u_2.j(this.clickableColor);
        String n = u_2.j(this.borderPrimary);
        String o = u_2.j(this.borderAccent);
        String p = u_2.j(this.statusSuccess);
        String q = u_2.j(this.statusWarning);
        String r = u_2.j(this.statusError);
        String s = u_2.j(this.statusInfo);

        // Across these helper calls the arguments alternate between a converted value and the
        // label of the following field. The text therefore reads ThemeColors(bgPrimary=…,
        // bgSecondary=…, … statusInfo=…).
        StringBuilder sb = android.gov.nist.core.a.u("ThemeColors(bgPrimary=", a, ", bgSecondary=", b,
                ", bgTertiary=");
        android.gov.nist.core.a.A(sb, c, ", bgCard=", d, ", bgHover=");
        android.gov.nist.core.a.A(sb, e, ", textPrimary=", f, ", textSecondary=");
        android.gov.nist.core.a.A(sb, g, ", textTertiary=", h, ", textInverse=");
        android.gov.nist.core.a.A(sb, i, ", accentPrimary=", j, ", accentSecondary=");
        android.gov.nist.core.a.A(sb, k, ", accentPink=", l, ", clickableColor=");
        android.gov.nist.core.a.A(sb, m, ", borderPrimary=", n, ", borderAccent=");
        android.gov.nist.core.a.A(sb, o, ", statusSuccess=", p, ", statusWarning=");
        android.gov.nist.core.a.A(sb, q, ", statusError=", r, ", statusInfo=");
        // The last value, s, is passed together with the closing parenthesis, which ends the
        // string after statusInfo.
        return S6.a.l(sb, s, ")");
    }
}
