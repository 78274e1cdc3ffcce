/*
 * Holds the arguments of one DotSpinner.drawLabeledRing call and, when invoked with a Composer as
 * its first argument, makes that call again with the stored modifier, size, animate flag and
 * duration. It always returns Unit.INSTANCE.
 */
package app.drawing;

import app.core.Unit;
import app.function.Function2;
import app.runtime.ComposeNodeSetter;
import app.runtime.Composer;
import app.ui.ComposeModifier;

public final class BoxLambda implements Function2 {

   public final ComposeModifier modifier;
   public final float size;
   public final boolean animate;
   public final long duration;
   public final int changed;

   public BoxLambda(ComposeModifier modifier, float size, boolean animate, long duration, int changed) {
      this.modifier = modifier;
      this.size = size;
      this.animate = animate;
      this.duration = duration;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer) first;
      ((Integer) second).intValue();
      ComposeModifier modifier = this.modifier;
      float size = this.size;
      boolean animate = this.animate;
      long duration = this.duration;
      int flags = this.changed;
      // Bit 0 of the stored changed mask is set before the mask goes through updateChangedFlags,
      // so the repeated call always receives it set.
      flags |= 1;
      DotSpinner.drawLabeledRing(modifier, size, animate, duration, composer, ComposeNodeSetter.updateChangedFlags(flags));

      return Unit.INSTANCE;
   }
}
