/*
 * Builds, once per class load, the 16 corners of a four-dimensional cube and the 32 edges joining
 * them. ParticleField then draws the animated figure. It starts a restart group and works out
 * which inputs changed, and skips the body when nothing changed and the composer is skipping.
 * Otherwise it applies fixed defaults and remembers five float states. It remembers and launches
 * an AnimationLoop keyed on animate, and remembers a TesseractRenderer that draws on a canvas. At
 * the end it registers a ParticlesLambda so the same call can be repeated on recomposition.
 */
package app.drawing;

import app.binding.BindingFactory;
import app.function.Function1;
import app.function.Function2;
import app.graphics.IntArrays;
import app.runtime.ComposeNodeSetter;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerEmptyMarker;
import app.runtime.HotPeriod;
import app.runtime.RecomposeScope;
import app.ui.ComposeModifier;
import app.ui.ModifierCompanion;

import java.util.ArrayList;

public abstract class ParticleEffects {

   // Pairs of corner indices that differ in exactly one bit.
   public final static int[][] CUBE_EDGES;
   // The 16 corners of a 4D hypercube, every coordinate +-0.5.
   public final static float[][] CUBE_CORNERS;

   static {
      // Bit k of the index picks the sign of coordinate k; for example i = 5 (binary 0101) gives
      // (0.5, -0.5, 0.5, -0.5).
      float[][] corners = new float[16][];

      for (int i = 0; i < 16; ++i) {
         corners[i] = new float[]{(i & 1) != 0 ? .5f : -.5f, (i & 2) != 0 ? .5f : -.5f, (i & 4) != 0 ? .5f : -.5f, (i & 8) != 0 ? .5f : -.5f};
      }

      CUBE_CORNERS = corners;
      ArrayList<int[]> edges = new ArrayList<>();

      for (int i = 0; i < 16; ++i) {
         for (int axis = 0; axis < 4; ++axis) {
            // The shift binds tighter than XOR, so this flips the single bit for this axis; i = 0
            // with axis 2 gives 4.
            int neighbor = i ^ 1 << axis;
            // Keeping only the higher neighbour stores each edge once: {0, 4} is added from corner
            // 0 and skipped from corner 4. That gives 16 times 4 divided by 2, so 32 edges.
            if (neighbor > i) {
               edges.add(new int[]{i, neighbor});
            }
         }
      }

      CUBE_EDGES = edges.toArray(new int[0][]);
   }

   public static final void ParticleField(ComposeModifier modifier, final float size, boolean animate, long duration, float width, float strength, float speedX, float speedY, float speedZ, float speedW, final Composer composer, final int changed) {
      composer.startRestartGroup(-1691582983);
      // The working mask starts from the caller's changed value with bits 1 and 2 forced on.
      int i = changed | 6;
      // When the caller left the size bits (0x30) empty, the composer is asked: 32 records a
      // change and 16 records none. The animate and duration checks below follow the same pattern
      // with their own bits.
      if ((changed & 0x30) == 0) {
         if (composer.changed(size)) {
            i |= 32;
         } else {
            i |= 16;
         }
      }

      if ((changed & 0x180) == 0) {
         if (composer.changed(animate)) {
            i |= 256;
         } else {
            i |= 128;
         }
      }

      if ((changed & 0xc00) == 0) {
         if (composer.changed(duration)) {
            i |= 2048;
         } else {
            i |= 1024;
         }
      }

      // The higher parameter slots get a fixed pattern OR-ed in rather than being checked against
      // the composer.
      i |= 0x36db6000;

      // The whole body, including the canvas draw, is skipped only when the masked bits match
      // exactly and the composer reports it is skipping.
      if ((0x12492493 & i) == 306783378 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // On this branch the modifier, width, strength and all four speeds are overwritten with
         // fixed values, so the values the caller passed for them are replaced.
         if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            speedX = 0.008F;
            speedY = 0.008F;
            width = 0.1F;
            strength = 0.8F;
            speedZ = 0.005F;
            speedW = 0.006F;
            modifier = companion;
         } else {
            composer.skipToGroupEnd();
         }

         composer.endDefaults();
         composer.startReplaceGroup(-221126691);
         // Each state is created only when its slot still holds the EMPTY marker, so later
         // compositions get the same object back. The starting values are 0.35, 0.45, 0, 0 and 0.
         Object value = composer.rememberedValue();
         ComposerEmptyMarker empty = ComposerEmpty.EMPTY;
         if (value == empty) {
            value = ComposeNodeSetter.mutableFloatStateOf(0.35F);
            composer.updateRememberedValue(value);
         }

         HotPeriod scaleX = (HotPeriod) value;
         value = BindingFactory.nextGroupValue(-221124931, composer, false);
         HotPeriod scaleY;
         if (value == empty) {
            value = ComposeNodeSetter.mutableFloatStateOf(0.45F);
            composer.updateRememberedValue(value);
         }

         scaleY = (HotPeriod) value;
         value = BindingFactory.nextGroupValue(-221123174, composer, false);
         HotPeriod scaleZ;
         if (value == empty) {
            value = ComposeNodeSetter.mutableFloatStateOf(0);
            composer.updateRememberedValue(value);
         }

         scaleZ = (HotPeriod) value;
         value = BindingFactory.nextGroupValue(-221121510, composer, false);
         HotPeriod speedXH;
         if (value == empty) {
            value = ComposeNodeSetter.mutableFloatStateOf(0);
            composer.updateRememberedValue(value);
         }

         speedXH = (HotPeriod) value;
         value = BindingFactory.nextGroupValue(-221119750, composer, false);
         HotPeriod speedYH;
         if (value == empty) {
            value = ComposeNodeSetter.mutableFloatStateOf(.0f);
            composer.updateRememberedValue(value);
         }

         speedYH = (HotPeriod) value;
         composer.endGroup(false);
         Boolean key = animate;
         composer.startReplaceGroup(-221117357);
         // The effect is recreated when any of its inputs changed.
         boolean invalid = (i & 0x380) == 256;
         invalid |= (i & 0x380000) == 1048576;
         invalid |= (i & 0x1c00000) == 8388608;
         invalid |= (i & 0xe000000) == 67108864;
         invalid |= (i & 0x70000000) == 536870912;

         value = composer.rememberedValue();
         // The loop object is rebuilt when any of the checked bits show a change or on first
         // composition. Otherwise the remembered instance is reused.
         if (invalid || value == empty) {
            value = new AnimationLoop(animate, speedYH, speedX, speedY, speedZ, speedW, scaleX, scaleY, scaleZ, speedXH, null);
            composer.updateRememberedValue(value);
         }

         Function2 effect = (Function2) value;
         composer.endGroup(false);
         // The remembered loop is handed to launchedEffect with animate as its key.
         ComposeNodeSetter.launchedEffect(composer, effect, key);
         ComposeModifier sizedModifier = androidx.compose.foundation.layout.c_2.k(modifier, size);
         composer.startReplaceGroup(-221102505);
         boolean inputsChanged = (i & 0xe000) == 16384;
         // If the duration slot holds neither 1024 nor 2048, the composer is asked about duration
         // again. Otherwise only the value 2048, set when a change was found above, counts.
         inputsChanged |= (i & 0x1c00 ^ 0xc00) > 2048 && composer.changed(duration) || (i & 0xc00) == 2048;
         inputsChanged |= (i & 0x70000) == 131072;

         value = composer.rememberedValue();
         if (inputsChanged || value == empty) {
            // The renderer receives the first four remembered states; speedYH goes only to the
            // AnimationLoop.
            value = new TesseractRenderer(width, duration, strength, scaleX, scaleY, scaleZ, speedXH);
            composer.updateRememberedValue(value);
         }

         Function1 draw = (Function1) value;
         composer.endGroup(false);
         IntArrays.drawCanvas(sizedModifier, draw, composer, 0);
      }

      // endRestartGroup may return null, and then no restart block is stored. When a scope exists,
      // the lambda captures the local values, which may already have been replaced by the defaults
      // above.
      final RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
          scope.block = new ParticlesLambda(modifier, size, animate, duration, width, strength, speedX, speedY, speedZ, speedW, changed);
      }
   }
}
