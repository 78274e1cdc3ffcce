/*
 * A two-argument callback that casts its first argument to C0.p_2. When the low two bits of the
 * second argument equal 2 (for example 6 & 3 = 2) and composer.C() is true, it only calls
 * composer.P(). Otherwise it passes two ComposeContent lambdas to y0.w_2.b, variants 0 and 1, both
 * built from the same id and ThemeColors. It returns O7.A_2.a either way.
 */
package app.navigation;

import app.theme.ThemeColors;

public final class ComposableContent implements b8.p_2 {
    public final int $r8$classId;
    public final ThemeColors $content;

    public ComposableContent(int i, ThemeColors themeColors) {
        this.$r8$classId = i;
        this.$content = themeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            int value = this.$r8$classId;
            ThemeColors content = this.$content;
            y0.w_2.b(K0.g_2.b(-1251802177, new ComposeContent(value, content, 0), composer), null,
                    K0.g_2.b(174593661, new ComposeContent(value, content, 1), composer), composer, 390);
        }
        return O7.A_2.a;
    }
}
