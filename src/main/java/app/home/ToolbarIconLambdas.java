/*
 * Provides seven shared draw bodies, one per kind, for K0.b_2 holders elsewhere: kinds 0 to 3 feed
 * ToolbarLambdas, 4 and 5 MenuLambdas, 6 ItemLambdas. Each body checks the flag argument, reads a
 * colour from the ThemeColors that composer.k returns for LocalThemeColors between a U call and a
 * p(false) call, then passes an icon or text with that colour on. The instances hold no state
 * other than kind.
 */
package app.home;

import app.achievements.AchievementIconsKt;
import app.backup.MarkupUtilsKt;
import app.game.ui.GameScreensKt;
import app.icons.IconsKt;
import app.theme.ThemeColors;
import app.theme.ThemeColorsKt;
import y0.F2_2;

public final class ToolbarIconLambdas implements b8.p_2 {

    /**
     * Kinds follow declaration order from 0 to 6; a new instance with any other kind gets the
     * clear icon from the default branch.
     */
    public static final ToolbarIconLambdas titleLambda         = new ToolbarIconLambdas(0);
    public static final ToolbarIconLambdas closeLambda           = new ToolbarIconLambdas(1);
    public static final ToolbarIconLambdas removeReplyLambda = new ToolbarIconLambdas(2);
    public static final ToolbarIconLambdas dismissLambda            = new ToolbarIconLambdas(3);
    public static final ToolbarIconLambdas backLambda        = new ToolbarIconLambdas(4);
    public static final ToolbarIconLambdas labelLambda             = new ToolbarIconLambdas(5);
    public static final ToolbarIconLambdas clearLambda              = new ToolbarIconLambdas(6);
    /**
     * Set once in the constructor; invoke switches on it and never changes it.
     */
    public final int kind;

    public ToolbarIconLambdas(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                // Draws unless the low two flag bits equal 2 and composer.C() is true: flags 0 or
                // 3 always draw, flags 2 or 6 depend on C(), and when skipping only P() runs.
                if ((intValue & 3) != 2 || !composer.C()) {
                    // In this code each U integer goes with one colour: 433286851 with
                    // textTertiary here and in case 2, 1772199781 with textPrimary in cases 1, 4
                    // and 5, -428448447 with textSecondary, as in TabLabelContent.
                    composer.U(433286851);
                    long textPlaceholder = ((ThemeColors) composer.k(ThemeColorsKt.LocalThemeColors)).textTertiary;
                    composer.p(false);
                    // This case passes text, not an icon: the fixed string "Title (optional)" in
                    // textTertiary, with 6 where the icon cases pass 48, 432 or 0.
                    F2_2.b("Title (optional)", null, textPlaceholder, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131066);
                    break;
                } else {
                    composer.P();
                    break;
                }
            case 1:
                C0.p_2 composer2 = (C0.p_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.C()) {
                    b1.f_2 iconCloseFilled = GameScreensKt.getIconCloseFilled();
                    composer2.U(1772199781);
                    long textPrimary = ((ThemeColors) composer2.k(ThemeColorsKt.LocalThemeColors)).textPrimary;
                    composer2.p(false);
                    // The close icon goes with the text "Close" and no modifier, plus 48, 4, the
                    // same trailing pair as the Back and Clear cases.
                    y0.z0_2.b(iconCloseFilled, "Close", null, textPrimary, composer2, 48, 4);
                    break;
                } else {
                    composer2.P();
                    break;
                }
            case 2:
                C0.p_2 composer3 = (C0.p_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.C()) {
                    b1.f_2 iconCloseFilled2 = GameScreensKt.getIconCloseFilled();
                    composer3.U(433286851);
                    long textTertiary = ((ThemeColors) composer3.k(ThemeColorsKt.LocalThemeColors)).textTertiary;
                    composer3.p(false);
                    // Same close icon as case 1, but with the text "Remove reply", textTertiary,
                    // the modifier from c_2.k(O0.n_2.c, 16) and 432, 0; only case 3 shares this
                    // modifier and this pair.
                    y0.z0_2.b(iconCloseFilled2, "Remove reply", androidx.compose.foundation.layout.c_2.k(O0.n_2.c, 16), textTertiary, composer3, 432, 0);
                    break;
                } else {
                    composer3.P();
                    break;
                }
            case 3:
                C0.p_2 composer4 = (C0.p_2) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !composer4.C()) {
                    b1.f_2 iconCloseFilled3 = GameScreensKt.getIconCloseFilled();
                    composer4.U(113583875);
                    long clickableColor = ((ThemeColors) composer4.k(ThemeColorsKt.LocalThemeColors)).clickableColor;
                    composer4.p(false);
                    // Differs from case 2 only in the text "Dismiss" and the clickableColor, whose
                    // U integer 113583875 appears nowhere else here.
                    y0.z0_2.b(iconCloseFilled3, "Dismiss", androidx.compose.foundation.layout.c_2.k(O0.n_2.c, 16), clickableColor, composer4, 432, 0);
                    break;
                } else {
                    composer4.P();
                    break;
                }
            case 4:
                C0.p_2 composer5 = (C0.p_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2 || !composer5.C()) {
                    // The back arrow comes from IconsKt, not from GameScreensKt like the
                    // close-icon cases.
                    b1.f_2 arrowBack = IconsKt.getArrowBack();
                    composer5.U(1772199781);
                    long textPrimary2 = ((ThemeColors) composer5.k(ThemeColorsKt.LocalThemeColors)).textPrimary;
                    composer5.p(false);
                    y0.z0_2.b(arrowBack, "Back", null, textPrimary2, composer5, 48, 4);
                    break;
                } else {
                    composer5.P();
                    break;
                }
            case 5:
                C0.p_2 composer6 = (C0.p_2) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) != 2 || !composer6.C()) {
                    b1.f_2 icon = AchievementIconsKt.getIcon();
                    // The only case whose text comes from a call instead of a literal: g6.u0.r0
                    // gets a resource id and the composer. This case also passes 0 where cases 1,
                    // 4 and the default pass 48.
                    String stringResource = g6.u0.r0(2131886299, composer6);
                    composer6.U(1772199781);
                    long textPrimary3 = ((ThemeColors) composer6.k(ThemeColorsKt.LocalThemeColors)).textPrimary;
                    composer6.p(false);
                    y0.z0_2.b(icon, stringResource, null, textPrimary3, composer6, 0, 4);
                    break;
                } else {
                    composer6.P();
                    break;
                }
            // Reached by kind 6, clearLambda, and by any kind outside 0 to 5.
            default:
                C0.p_2 composer7 = (C0.p_2) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) != 2 || !composer7.C()) {
                    // The clear icon comes from MarkupUtilsKt and is drawn in textSecondary with
                    // the text "Clear".
                    b1.f_2 clearIcon = MarkupUtilsKt.getClearIcon();
                    composer7.U(-428448447);
                    long textSecondary = ((ThemeColors) composer7.k(ThemeColorsKt.LocalThemeColors)).textSecondary;
                    composer7.p(false);
                    y0.z0_2.b(clearIcon, "Clear", null, textSecondary, composer7, 48, 4);
                    break;
                } else {
                    composer7.P();
                    break;
                }
        }
        // Every case, whether drawn or skipped, ends here and returns the same O7.A_2.a value.
        return O7.A_2.a;
    }
}
