/*
 * Draws the label for one search tab: kind 0 gives the Users tab from userTotal, and any other
 * kind gives the Posts tab from postTotal. The text is a fixed word plus a count suffix, and its
 * colour depends on whether state.selectedTab is that tab. Both branches assign the shared
 * textColor local and break to the same return, so a new tab needs a case that does both.
 */
package app.home;

import app.strings.StringConcatHelper;
import app.theme.ThemeColors;
import app.theme.ThemeColorsKt;
import app.util.HashUtils;
import y0.F2_2;

public final class TabLabelContent implements b8.p_2 {
    public final int kind;
    public final SearchUiState state;

    public TabLabelContent(SearchUiState searchUiState, int i) {
        this.kind = i;
        this.state = searchUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long textColor;
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                int changed = ((Number) obj2).intValue();
                // Draws unless the low two flag bits equal 2 and composer.C() is true: flags 1 or
                // 3 always draw, flags 2 or 6 draw only when C() is false, and otherwise only P()
                // runs.
                if ((changed & 3) != 2 || !composer.C()) {
                    int i = this.state.userTotal;
                    // A total of 0 or less gives an empty suffix, so formatLabel gets "Users" and
                    // ""; a positive total such as 12 goes to formatCount with " (" and ")".
                    String countSuffix = i > 0 ? StringConcatHelper.formatCount(i, " (", ")") : "";
                    String label = HashUtils.formatLabel("Users", countSuffix);
                    // In both branches each U call is matched by a p(false) before the text call,
                    // so the calls stay balanced whichever branch runs.
                    if (this.state.selectedTab == FeedFilter.USERS) {
                        composer.U(2065681650);
                        composer.U(-456226409);
                        // accentPrimary marks the selected tab; when selectedTab is POSTS or any
                        // other value, the Users label uses textSecondary.
                        textColor = ((ThemeColors) composer.k(ThemeColorsKt.LocalThemeColors)).accentPrimary;
                        composer.p(false);
                        composer.p(false);
                    } else {
                        composer.U(2065726414);
                        composer.U(-428448447);
                        textColor = ((ThemeColors) composer.k(ThemeColorsKt.LocalThemeColors)).textSecondary;
                        composer.p(false);
                        composer.p(false);
                    }
                    // Only label and textColor vary here; every other argument is the same literal
                    // in both branches.
                    F2_2.b(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131066);
                    break;
                } else {
                    composer.P();
                    break;
                }
            default:
                C0.p_2 composer2 = (C0.p_2) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !composer2.C()) {
                    int i2 = this.state.postTotal;
                    // Same rule as the Users tab: postTotal 0 gives an empty suffix, and postTotal
                    // 5 goes to formatCount with " (" and ")".
                    String countSuffix2 = i2 > 0 ? StringConcatHelper.formatCount(i2, " (", ")") : "";
                    String label2 = HashUtils.formatLabel("Posts", countSuffix2);
                    // The check is a reference comparison of selectedTab with FeedFilter.POSTS.
                    if (this.state.selectedTab == FeedFilter.POSTS) {
                        composer2.U(2066072498);
                        composer2.U(-456226409);
                        textColor = ((ThemeColors) composer2.k(ThemeColorsKt.LocalThemeColors)).accentPrimary;
                        composer2.p(false);
                        composer2.p(false);
                    } else {
                        composer2.U(2066117262);
                        composer2.U(-428448447);
                        textColor = ((ThemeColors) composer2.k(ThemeColorsKt.LocalThemeColors)).textSecondary;
                        composer2.p(false);
                        composer2.p(false);
                    }
                    F2_2.b(label2, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0,
                            0, 131066);
                    break;
                } else {
                    composer2.P();
                    break;
                }
        }
        return O7.A_2.a;
    }
}
