/*
 * Per-frame update that moves a shared progress value forward and pushes four coordinate states
 * along their velocities. Progress grows by 0.016 per call, passed with 1 to ChatUiKt.minFloat. It
 * is then eased with smoothstep, and each coordinate gains its velocity times the eased value.
 */
package app.drawing;

import app.backup.ChatUiKt;
import app.core.Unit;
import app.function.Function1;
import app.runtime.HotPeriod;

public final class ParticleUpdater implements Function1 {

   public final float velX;
   public final float velY;
   public final float velZ;
   public final float velW;

   public final HotPeriod time;
   public final HotPeriod x;
   public final HotPeriod y;
   public final HotPeriod z;
   public final HotPeriod w;

   public ParticleUpdater(float velX, float velY, float velZ, float velW, HotPeriod time, HotPeriod x, HotPeriod y, HotPeriod z, HotPeriod w) {
      this.velX = velX;
      this.velY = velY;
      this.velZ = velZ;
      this.velW = velW;
      this.time = time;
      this.x = x;
      this.y = y;
      this.z = z;
      this.w = w;
   }

   @Override
   public final Object invoke(Object frameTime) {
      ((Long) frameTime).longValue();
      // Reading the table makes sure ParticleEffects is initialised.
      float[][] corners = ParticleEffects.CUBE_CORNERS;
      time.setFloatValue(ChatUiKt.minFloat(time.getFloatValue() + 0.016F, 1));
      float progress = time.getFloatValue();
      // Smoothstep easing of the progress.
      float eased = progress * progress * (3 - progress * 2);
      // Each coordinate adds onto its current state value, so the offsets accumulate from frame to
      // frame.
      x.setFloatValue(x.getFloatValue() + velX * eased);
      y.setFloatValue(y.getFloatValue() + velY * eased);
      z.setFloatValue(z.getFloatValue() + velZ * eased);
      w.setFloatValue(w.getFloatValue() + velW * eased);
      return Unit.INSTANCE;
   }
}
