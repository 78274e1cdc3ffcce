/*
 * Provides sixteen shared Function2 instances, each drawing one fixed piece of UI: a text, an icon
 * button or a labelled fullscreen entry. Each instance stores only an index, and invoke switches
 * on it. Every case first checks whether the composer can skip, and otherwise draws its content.
 * Most cases read a colour from ThemeDefaults.LocalThemeColors inside a keyed group before
 * drawing, while the call icons and the white close icon use fixed white. SearchIconLambdas and
 * PostMenuLambdas wrap the search and call constants as ComposableLambda objects.
 */
package app.feed2;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;
import runtime.Composer;
import ui.ModifierCompanion;
import core.Unit;
import graphics.Color;
import graphics.SolidPainter;
import app.pairs.PathBuilder;
import app.function.Function2;
import app.achievements.AchievementsKt;
import app.backup.MarkupUtils;
import app.game.ui.GameScreens;
import app.brivivia.ui.AppScreenContent;
import app.media.ComposeUiHelpers;
import app.theme.ThemeColors;
import app.theme.ThemeDefaults;
import app.theme.ThemePresets;
import app.ui.marketplace.ComposeHelpers;
import app.video.compose.MediaComposeUtils;
import calls.CallControls;
import text.TextStyle;
import material.IconButtonDisplay;
import material.StyledLabelText;

public final class ThemeConstants implements Function2 {
   /**
    * Each of the indexes 0 to 15 is given to exactly one constant. Declaration order does not
    * matter, since each constructor only stores its int. A new constant needs a matching case in
    * invoke; otherwise it falls into the default branch and draws the white close icon.
    */
   public static final ThemeConstants dismissIcon = new ThemeConstants(9);
   public static final ThemeConstants unpinIcon = new ThemeConstants(10);
   public static final ThemeConstants moreOptionsIcon = new ThemeConstants(11);
   public static final ThemeConstants deletePostTitle = new ThemeConstants(12);
   public static final ThemeConstants deletePostMessage = new ThemeConstants(13);
   public static final ThemeConstants fullscreenLabel = new ThemeConstants(14);
   public static final ThemeConstants closeWhiteIcon = new ThemeConstants(15);
   public final int index;
   public static final ThemeConstants searchGifsText = new ThemeConstants(0);
   public static final ThemeConstants searchIcon = new ThemeConstants(1);
   public static final ThemeConstants closeIcon = new ThemeConstants(2);
   public static final ThemeConstants declineCallIcon = new ThemeConstants(3);
   public static final ThemeConstants answerCallIcon = new ThemeConstants(4);
   public static final ThemeConstants collapseIcon = new ThemeConstants(5);
   public static final ThemeConstants previousIcon = new ThemeConstants(6);
   public static final ThemeConstants nextIcon = new ThemeConstants(7);
   public static final ThemeConstants ellipsisText = new ThemeConstants(8);

   /**
    * Public, so any int can be stored, but only the values 0 to 14 have their own case.
    */
   public ThemeConstants(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Shared by the branches that size an icon through c_2.k. unit is the value every branch
      // returns, whether it draws or skips.
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      Unit unit = Unit.INSTANCE;
      switch (this.index) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // Skip test used by every case. With changed 2 or 6 the low two bits are 2, so if
            // composer.skipping() is true the branch jumps to skipToGroupEnd and draws nothing.
            // With changed 0, 1 or 3 it always draws.
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.skipping()) {
               // The theme colour is read inside a group opened with a fixed key and closed by
               // endToggleGroup(false) straight after, so the consume call sits in its own group.
               // Keep each start paired with its end when editing.
               composer.startReplaceableGroup(433286851);
               // Only this case uses textTertiary; the icon cases use textSecondary and the delete
               // title uses textPrimary.
               long color = ((ThemeColors)composer.consume(ThemeDefaults.LocalThemeColors)).textTertiary;
               composer.endToggleGroup(false);
               StyledLabelText.text("Search GIFs...", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            } else {
               // When skipped, only skipToGroupEnd runs and the branch still returns Unit.
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.skipping()) {
               // The search icon comes from AchievementsKt and the close icons from GameScreens.
               // Each case calls its icon getter on every draw that is not skipped.
               ImageVector icon = AchievementsKt.getSearchIcon();
               composer.startReplaceableGroup(-428448447);
               long color = ((ThemeColors)composer.consume(ThemeDefaults.LocalThemeColors)).textSecondary;
               composer.endToggleGroup(false);
               IconButtonDisplay.display(icon, "Search", null, color, composer, 48, 4);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.skipping()) {
               ImageVector icon = GameScreens.getFilledCloseIcon();
               composer.startReplaceableGroup(-428448447);
               long color = ((ThemeColors)composer.consume(ThemeDefaults.LocalThemeColors)).textSecondary;
               composer.endToggleGroup(false);
               IconButtonDisplay.display(icon, "Close", null, color, composer, 48, 4);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.skipping()) {
               // The call icons in cases 3 and 4 use fixed white rather than a theme colour, so
               // they have no group or consume step. The modifier companion and 32 go through
               // c_2.k.
               ImageVector icon = CallControls.getDeclineCallIcon();
               long color = Color.white;
               IconButtonDisplay.display(icon, "Decline call", androidx.compose.foundation.layout.c_2.k(modifier, 32), color, composer, 3504, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.skipping()) {
               // Same layout as case 3, with the call icon from ComposeUiHelpers and the "Answer
               // call" label.
               ImageVector icon = ComposeUiHelpers.getCallIcon();
               long color = Color.white;
               IconButtonDisplay.display(icon, "Answer call", androidx.compose.foundation.layout.c_2.k(modifier, 32), color, composer, 3504, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 5: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.skipping()) {
               // Cases 5 and 6 both use the keyboard arrow-up icon and differ only in label; case
               // 7 uses the arrow-down icon.
               ImageVector icon = MarkupUtils.getKeyboardArrowUpIcon();
               composer.startReplaceableGroup(-428448447);
               long color = ((ThemeColors)composer.consume(ThemeDefaults.LocalThemeColors)).textSecondary;
               composer.endToggleGroup(false);
               IconButtonDisplay.display(icon, "Collapse", null, color, composer, 48, 4);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.skipping()) {
               ImageVector icon = MarkupUtils.getKeyboardArrowUpIcon();
               composer.startReplaceableGroup(-428448447);
               long color = ((ThemeColors)composer.consume(ThemeDefaults.LocalThemeColors)).textSecondary;
               composer.endToggleGroup(false);
               IconButtonDisplay.display(icon, "Previous", null, color, composer, 48, 4);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 7: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.skipping()) {
               ImageVector icon = AppScreenContent.getKeyboardArrowDownIcon();
               composer.startReplaceableGroup(-428448447);
               long color = ((ThemeColors)composer.consume(ThemeDefaults.LocalThemeColors)).textSecondary;
               composer.endToggleGroup(false);
               IconButtonDisplay.display(icon, "Next", null, color, composer, 48, 4);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 8: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.skipping()) {
               // Only case 8 passes a preset TextStyle, taken from ThemePresets.presets, into the
               // text call; the other text cases pass null in that position.
               TextStyle style = ThemePresets.presets.textStyle;
               composer.startReplaceableGroup(-428448447);
               long color = ((ThemeColors)composer.consume(ThemeDefaults.LocalThemeColors)).textSecondary;
               composer.endToggleGroup(false);
               StyledLabelText.text("...", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 9: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.skipping()) {
               // Cases 9 and 10 reuse the filled close icon, with 16 passed through c_2.k
               // alongside the modifier, and differ only in label.
               ImageVector icon = GameScreens.getFilledCloseIcon();
               composer.startReplaceableGroup(-428448447);
               long color = ((ThemeColors)composer.consume(ThemeDefaults.LocalThemeColors)).textSecondary;
               composer.endToggleGroup(false);
               IconButtonDisplay.display(icon, "Dismiss", androidx.compose.foundation.layout.c_2.k(modifier, 16), color, composer, 432, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 10: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.skipping()) {
               ImageVector icon = GameScreens.getFilledCloseIcon();
               composer.startReplaceableGroup(-428448447);
               long color = ((ThemeColors)composer.consume(ThemeDefaults.LocalThemeColors)).textSecondary;
               composer.endToggleGroup(false);
               IconButtonDisplay.display(icon, "Unpin", androidx.compose.foundation.layout.c_2.k(modifier, 16), color, composer, 432, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 11: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.skipping()) {
               // The "more options" icon is built once and cached
               ImageVector icon = ComposeUiHelpers.cachedIcon;
               // On the first call the static cache is null, so the vector is built and stored
               // there; later calls find it set and skip the build.
               if (icon == null) {
                  // Named "Filled.MoreVert" with 24 in each size slot; the path coordinates below
                  // stay within 0 to 24.
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                  SolidPainter fill = new SolidPainter(Color.black);
                  // The first sub-path's four relative moves are (2,-2), (-2,-2), (-2,2) and
                  // (2,2). They sum to zero, so the sub-path closes on whatever point this builder
                  // starts from.
                  PathBuilder pathBuilder = kotlin.reflect.jvm.internal.impl.builtins.a.d(12.0F, 8.0F);
                  pathBuilder.relativeCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  pathBuilder.relativeSmoothCurveTo(-0.9F, -2.0F, -2.0F, -2.0F);
                  pathBuilder.relativeSmoothCurveTo(-2.0F, 0.9F, -2.0F, 2.0F);
                  pathBuilder.relativeSmoothCurveTo(0.9F, 2.0F, 2.0F, 2.0F);
                  pathBuilder.close();
                  // From (12,10), the moves (-2,2), (2,2), (2,-2) and (-2,-2) reach (10,12),
                  // (12,14), (14,12) and back to (12,10). The result is a dot 4 units across,
                  // centred at (12,12).
                  pathBuilder.moveTo(12.0F, 10.0F);
                  pathBuilder.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  pathBuilder.relativeSmoothCurveTo(0.9F, 2.0F, 2.0F, 2.0F);
                  pathBuilder.relativeSmoothCurveTo(2.0F, -0.9F, 2.0F, -2.0F);
                  pathBuilder.relativeSmoothCurveTo(-0.9F, -2.0F, -2.0F, -2.0F);
                  pathBuilder.close();
                  // The same four moves from (12,16) give a dot centred at (12,18), 6 units below
                  // the one at (12,12).
                  pathBuilder.moveTo(12.0F, 16.0F);
                  pathBuilder.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  pathBuilder.relativeSmoothCurveTo(0.9F, 2.0F, 2.0F, 2.0F);
                  pathBuilder.relativeSmoothCurveTo(2.0F, -0.9F, 2.0F, -2.0F);
                  pathBuilder.relativeSmoothCurveTo(-0.9F, -2.0F, -2.0F, -2.0F);
                  pathBuilder.close();
                  // All three sub-paths are added as one path filled with solid black, before
                  // build produces the icon that gets cached.
                  ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill);
                  icon = builder.build();
                  ComposeUiHelpers.cachedIcon = icon;
               }

               composer.startReplaceableGroup(-428448447);
               long color = ((ThemeColors)composer.consume(ThemeDefaults.LocalThemeColors)).textSecondary;
               composer.endToggleGroup(false);
               IconButtonDisplay.display(icon, "More options", null, color, composer, 48, 4);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 12: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.skipping()) {
               // The delete title reads textPrimary under its own group key, while the message
               // below uses textSecondary.
               composer.startReplaceableGroup(1772199781);
               long color = ((ThemeColors)composer.consume(ThemeDefaults.LocalThemeColors)).textPrimary;
               composer.endToggleGroup(false);
               StyledLabelText.text("Delete Post", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 13: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.skipping()) {
               composer.startReplaceableGroup(-428448447);
               long color = ((ThemeColors)composer.consume(ThemeDefaults.LocalThemeColors)).textSecondary;
               composer.endToggleGroup(false);
               StyledLabelText.text("Are you sure you want to delete this post? This action cannot be undone.", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 14: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.skipping()) {
               // Case 14 hands the fullscreen icon and its label to MediaComposeUtils.TitledLabel
               // and reads no theme colour here.
               MediaComposeUtils.TitledLabel(ComposeHelpers.getFullscreenIcon(), "Fullscreen", composer, 48);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Reached for closeWhiteIcon (index 15) and for any index above 14 or below 0. It draws
         // the filled close icon in white, with 28 passed through c_2.k.
         default: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) != 2 || !composer.skipping()) {
               ImageVector icon = GameScreens.getFilledCloseIcon();
               long color = Color.white;
               IconButtonDisplay.display(icon, "Close", androidx.compose.foundation.layout.c_2.k(modifier, 28), color, composer, 3504, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
