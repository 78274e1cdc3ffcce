/*
 * Composable body for a back button. It draws the arrow-back icon with the description "Back",
 * tinted with textPrimary from the current theme colours. Both switch branches are identical, so
 * PRIMARY and SECONDARY render the same thing. The second argument carries change flags: when
 * their low two bits equal 2 and the composer is skipping, nothing is drawn and the group is
 * closed instead.
 */
package app.feed;

import O7.Unit;

import app.function.Function2;

import app.theme.ThemeColors;
import app.theme.ThemeDefaults;

import b1.ImageVector;

import C0.Composer;

import f1.Icons;

import y0.IconButtonDisplay;

public final class BackButtonContent implements Function2 {
    public static final BackButtonContent PRIMARY = new BackButtonContent(0);
    public static final BackButtonContent SECONDARY = new BackButtonContent(1);
    /**
     * Picks the branch in invoke. 0 is PRIMARY, and every other value takes the default branch.
     */
    public final int $switch_field;

    public BackButtonContent(int i) {
        this.$switch_field = i;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switch_field) {
            case 0:
                Composer composer = (Composer) obj;
                // Example: flags 2 with a skipping composer jump to the group end, while flags 0,
                // 1 or 3 always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    ImageVector arrowBack = Icons.getArrowBack();
                    // The theme lookup sits in its own replace group, which is ended before the
                    // icon call so that group starts and ends stay paired.
                    composer.startReplaceGroup(1772199781);
                    long tint = ((ThemeColors) composer.consume(ThemeDefaults.LocalThemeColors)).textPrimary;
                    composer.end(false);
                    IconButtonDisplay.IconButton(arrowBack, "Back", null, tint, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    ImageVector arrowBack2 = Icons.getArrowBack();
                    composer2.startReplaceGroup(1772199781);
                    long tint2 = ((ThemeColors) composer2.consume(ThemeDefaults.LocalThemeColors)).textPrimary;
                    composer2.end(false);
                    IconButtonDisplay.IconButton(arrowBack2, "Back", null, tint2, composer2, 48, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
