/*
 * Per-frame update for three coordinate states. It moves a shared progress value forward by 0.016
 * and caps it at 1 with Math.min. The eased progress times each velocity is added to x, y and z.
 */
package app.drawing;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SmokeUpdater implements Function1 {


   public final float velX;
   public final float velY;
   public final float velZ;

   public final MutableFloatState time;
   public final MutableFloatState x;
   public final MutableFloatState y;
   public final MutableFloatState z;

   public SmokeUpdater(float velX, float velY, float velZ, MutableFloatState time, MutableFloatState x, MutableFloatState y, MutableFloatState z) {
      this.velX = velX;
      this.velY = velY;
      this.velZ = velZ;
      this.time = time;
      this.x = x;
      this.y = y;
      this.z = z;
   }

   @Override
   public final Object invoke(Object frameTime) {
      ((Long) frameTime).longValue();
      // The cast-free cap means a progress of 0.992 becomes 1.0 and then stays at 1.0 on every
      // later call.
      time.setFloatValue(Math.min((float) (time.getFloatValue() + 0.016F), (float) 1.0f));
      float progress = time.getFloatValue();
      // Smoothstep easing of the progress.
      float eased = progress * progress * (3 - progress * 2);
      x.setFloatValue(x.getFloatValue() + velX * eased);
      y.setFloatValue(y.getFloatValue() + velY * eased);
      z.setFloatValue(z.getFloatValue() + velZ * eased);
      return Unit.INSTANCE;
   }
}
