/*
 * Holds the arguments of one DotSpinner.drawAnimatedRing call and, when invoked with a Composer as
 * its first argument, repeats that call with the same values. Besides the modifier, size, animate
 * flag and duration it keeps four angles and a speed, and passes the changed mask on with bit 0
 * set.
 */
package app.drawing;

import app.core.Unit;
import app.function.Function2;
import app.runtime.ComposeNodeSetter;
import app.runtime.Composer;
import app.ui.ComposeModifier;

public final class BoxLambdaAlt implements Function2 {

   public final ComposeModifier modifier;
   public final float size;
   public final float speed;
   public final long duration;
   public final float angleX;
   public final float angleY;
   public final float angleZ;
   public final float angleW;
   public final boolean animate;
   public final int changed;

   /**
    * The parameter order differs from the field order: speed comes ninth, after the four angles,
    * and invoke passes it back in that same position.
    */
   public BoxLambdaAlt(ComposeModifier modifier, float size, boolean animate, long duration, float angleX, float angleY, float angleZ, float angleW, float speed, int changed) {
      this.modifier = modifier;
      this.size = size;
      this.animate = animate;
      this.duration = duration;
      this.angleX = angleX;
      this.angleY = angleY;
      this.angleZ = angleZ;
      this.angleW = angleW;
      this.speed = speed;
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
      float angleX = this.angleX;
      float angleY = this.angleY;
      float angleZ = this.angleZ;
      float angleW = this.angleW;
      float speed = this.speed;
      int flags = this.changed;
      // Setting bit 0 here means the repeated call always sees it set, whatever the original
      // caller passed.
      flags |= 1;
      DotSpinner.drawAnimatedRing(modifier, size, animate, duration, angleX, angleY, angleZ, angleW, speed, composer, ComposeNodeSetter.updateChangedFlags(flags));

      return Unit.INSTANCE;
   }
}
