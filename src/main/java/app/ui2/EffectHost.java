/*
 * Holds an ordered list of renderers and runs each one with the given colors and composer from
 * render. addRenderer builds a MenuItemContent from its arguments, wraps it in a b_2 and appends
 * it, so items run in the order they were added.
 */
package app.ui2;

import C0.u0;
import C0.w_2;

import K0.b_2;

import M0.s_2;

import O0.n_2;

import app.function.Function0;
import app.function.Function3;

public final class EffectHost {
   public final s_2 renderers = new s_2();

   public static void addRenderer(EffectHost host, o0.p_2 content, boolean enabled, Function0 onClick) {
      n_2 modifier = n_2.c;
      b_2 renderer = new b_2(true, 262103052, new MenuItemContent(content, enabled, modifier, null, onClick));
      host.renderers.add(renderer);
   }

   public final void render(ContextMenuColors colors, C0.p_2 composer, int changed) {
      composer.W(1320309496);
      int dirty = changed;
      // When the bits under mask 6 are clear, composer.f(colors) decides: true adds 4, false adds
      // 2. The bits under mask 48 are handled the same way for this, with 32 or 16.
      if((changed & 6) == 0) {
         if(composer.f(colors)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      if((changed & 48) == 0) {
         if(composer.f(this)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      // With changed 0 and both f calls false, dirty is 2|16 = 18 and 18 & 19 = 18, so the loop is
      // skipped if composer.C() is true. A true result for colors gives 4|16 = 20, and 20 & 19 =
      // 16, so every renderer runs.
      if((dirty & 19) == 18 && composer.C()) {
         composer.P();
      } else {
         s_2 items = this.renderers;
         int size = items.size();
         int index = 0;

         while(index < size) {
            ((Function3)items.get(index)).invoke(colors, composer, dirty & 14);
            ++index;
         }
      }

      u0 scope = composer.u();
      if(scope != null) {
         // The w_2 is built from the original changed value, not dirty.
         scope.d = new w_2(this, colors, changed, 7);
      }
   }
}
