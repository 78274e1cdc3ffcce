/*
 * Restart block that ParticleEffects.ParticleField stores in its RecomposeScope. It repeats the
 * ParticleField call with the captured argument values and the changed mask.
 */
package app.drawing;

import app.core.Unit;
import app.function.Function2;
import app.runtime.ComposeNodeSetter;
import app.runtime.Composer;
import app.ui.ComposeModifier;

public final class ParticlesLambda implements Function2 {

   public final ComposeModifier modifier;
   public final float size;
   public final boolean animate;
   public final long duration;
   public final float width;
   public final float strength;
   public final float speedX;
   public final float speedY;
   public final float speedZ;
   public final float speedW;
   public final int changed;

   public ParticlesLambda(ComposeModifier modifier, float size, boolean animate, long duration, float width, float strength, float speedX, float speedY, float speedZ, float speedW, int changed) {
      this.modifier = modifier;
      this.size = size;
      this.animate = animate;
      this.duration = duration;
      this.width = width;
      this.strength = strength;
      this.speedX = speedX;
      this.speedY = speedY;
      this.speedZ = speedZ;
      this.speedW = speedW;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer) first;
      ((Integer) second).intValue();
      ComposeModifier modifier = this.modifier;
      // Forcing bit 0 makes ParticleField skip its defaults branch unless the composer reports
      // that defaults are invalid. The captured width, strength and speeds therefore pass through
      // unchanged. These may already be the defaults applied on the earlier call.
      int flags = this.changed | 1;
      ParticleEffects.ParticleField(modifier, this.size, this.animate, this.duration, this.width, this.strength, this.speedX, this.speedY, this.speedZ, this.speedW, composer, ComposeNodeSetter.updateChangedFlags(flags));

      return Unit.INSTANCE;
   }
}
