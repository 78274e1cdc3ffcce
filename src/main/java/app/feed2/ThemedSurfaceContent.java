/*
 * Draws a Surface with a rounded shape of 16 and the theme's surface colour. Its content is a
 * remembered ComposableLambda around a SecuritySettingsLambda built from the stored title and
 * callbacks. The skip test on the incoming mask decides whether any of this runs.
 */
package app.feed2;

import app.friends.SecuritySettingsLambda;
import app.function.Function0;
import app.function.Function1;
import app.function.Function2;
import app.persistent.ComposableLambda;
import app.persistent.ComposableLambdaFactory;
import app.theme.ThemeColors;
import app.theme.ThemeDefaults;
import core.Unit;
import material.SurfaceKt;
import runtime.Composer;
import shape.Shape;
import shape.ShapeConstants;
import ui.ComposeModifier;

public final class ThemedSurfaceContent implements Function2 {
   public final ComposeModifier modifier;
   public final String title;
   public final Function1 onValueChange;
   public final Function0 onDismiss;

   /**
    * The parameter order here is modifier, onDismiss, onValueChange, title, while
    * SecuritySettingsLambda receives title, onValueChange, onDismiss. Mind both orders when
    * editing.
    */
   public ThemedSurfaceContent(ComposeModifier modifier, Function0 onDismiss, Function1 onValueChange, String title) {
      this.modifier = modifier;
      this.title = title;
      this.onValueChange = onValueChange;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Unlike the replaying wrappers in this package, this class uses the incoming mask: with
      // changed 2 and a skipping composer, it jumps to the group end and draws nothing.
      if ((changed & 3) != 2 || !composer.skipping()) {
         Shape shape = ShapeConstants.roundedShape(16);
         composer.startReplaceableGroup(179311767);
         long color = ((ThemeColors)composer.consume(ThemeDefaults.LocalThemeColors)).surface;
         composer.endToggleGroup(false);
         ComposableLambda content = ComposableLambdaFactory.rememberComposableLambda(-386558817, new SecuritySettingsLambda(this.title, this.onValueChange, this.onDismiss, 6), composer);
         SurfaceKt.Surface(this.modifier, shape, color, 0L, 0.0F, 8, null, content, composer, 12779520, 88);
         return Unit.INSTANCE;
      }

      composer.skipToGroupEnd();
      return Unit.INSTANCE;
   }
}
