/*
 * Captures the arguments of one CallControls.ControlBar call and replays that call whenever it is
 * invoked with a Composer. The constructor fills the fields once and they never change after that.
 * invoke reads them all, adjusts only the changed mask, and returns Unit.
 */
package app.feed2;

import calls.CallControls;
import runtime.Composer;
import runtime.ComposeNodeSetter;
import ui.ComposeModifier;
import app.function.Function2;
import core.Unit;

public final class ControlBarContent implements Function2 {
   public final ComposeModifier modifier;
   public final ControlBarConfig config;
   public final boolean enabled;
   public final boolean active;
   public final boolean highlighted;
   public final long duration;
   public final String subtitle;
   public final String caption;
   public final int changed;
   /**
    * Passed to ControlBar as its last argument, unchanged.
    */
   public final int defaults;
   public final String title;

   public ControlBarContent(String title, ComposeModifier modifier, ControlBarConfig config, boolean enabled, boolean active, boolean highlighted, long duration, String subtitle, String caption, int changed, int defaults) {
      this.title = title;
      this.modifier = modifier;
      this.config = config;
      this.enabled = enabled;
      this.active = active;
      this.highlighted = highlighted;
      this.duration = duration;
      this.subtitle = subtitle;
      this.caption = caption;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The stored mask has its lowest bit forced on before updateChangedFlags sees it: changed 6
      // becomes 7 and 0 becomes 1. The defaults mask goes to ControlBar as stored.
      final int flags = ComposeNodeSetter.updateChangedFlags(this.changed | 1);
      String caption = this.caption;
      int defaults = this.defaults;
      CallControls.ControlBar(this.title, this.modifier, this.config, this.enabled, this.active, this.highlighted, this.duration, this.subtitle, caption, composer, flags, defaults);
      return Unit.INSTANCE;
   }
}
