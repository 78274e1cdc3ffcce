/*
 * Replays a CallScreenKt.ReactionsRow call with a stored reaction map, label, selection and
 * dismiss callbacks, and modifier. It uses the given Composer and a flag value derived from the
 * stored changed mask, and returns Unit.
 */
package app.feed2;

import java.util.Map;

import app.call.ui.CallScreenKt;
import app.function.Function0;
import app.function.Function1;
import app.function.Function2;
import core.Unit;
import runtime.ComposeNodeSetter;
import runtime.Composer;
import ui.ComposeModifier;

public final class SettingsSheetContent implements Function2 {
   public final int variant;
   public final String label;
   public final Function0 onDismiss;
   public final ComposeModifier modifier;
   public final int changed;
   /**
    * Passed to ReactionsRow as its first argument; onSelect is a one-argument callback and
    * onDismiss takes none.
    */
   public final Map reactions;
   public final Function1 onSelect;

   public SettingsSheetContent(Map reactions, String label, Function1 onSelect, Function0 onDismiss, ComposeModifier modifier, int changed, int variant) {
      this.variant = variant;
      this.reactions = reactions;
      this.label = label;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The two branches are identical, so the variant given to the constructor has no effect on
      // the call. In each branch, changed has its lowest bit set before updateChangedFlags, so 2
      // becomes 3.
      switch (this.variant) {
         case 0:
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            final int flags = ComposeNodeSetter.updateChangedFlags(this.changed | 1);
            CallScreenKt.ReactionsRow(this.reactions, this.label, this.onSelect, this.onDismiss, this.modifier, composer, flags);
            return Unit.INSTANCE;
         default:
            Composer defaultComposer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            final int defaultFlags = ComposeNodeSetter.updateChangedFlags(this.changed | 1);
            CallScreenKt.ReactionsRow(this.reactions, this.label, this.onSelect, this.onDismiss, this.modifier, defaultComposer, defaultFlags);
            return Unit.INSTANCE;
      }
   }
}
