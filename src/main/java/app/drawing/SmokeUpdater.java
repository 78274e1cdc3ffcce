package app.drawing;

import app.backup.ChatUiKt;
import app.core.Unit;
import app.function.Function1;
import app.runtime.HotPeriod;

/**
 * Three-axis form of ParticleUpdater, with the same per-frame step and easing.
 */
public final class SmokeUpdater implements Function1 {


   public final float velX;
   public final float velY;
   public final float velZ;

   public final HotPeriod time;
   public final HotPeriod x;
   public final HotPeriod y;
   public final HotPeriod z;

   public SmokeUpdater(float velX, float velY, float velZ, HotPeriod time, HotPeriod x, HotPeriod y, HotPeriod z) {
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
      // Progress is capped at 1, so starting from 0 it reaches the cap on frame 63. After that
      // each position moves by its full velocity per frame.
      time.setFloatValue(ChatUiKt.minFloat((float) (time.getFloatValue() + 0.016F), (float) 1.0f));
      float progress = time.getFloatValue();
      // Smoothstep easing of the progress.
      float eased = progress * progress * (3 - progress * 2);
      x.setFloatValue(x.getFloatValue() + velX * eased);
      y.setFloatValue(y.getFloatValue() + velY * eased);
      z.setFloatValue(z.getFloatValue() + velZ * eased);
      return Unit.INSTANCE;
   }
}
