/*
 * Replays a SocialLinks.SocialLinksRow call for a stored list and modifier. It passes the given
 * Composer and a flag value derived from the stored changed mask.
 */
package app.feed2;

import java.util.List;

import app.function.Function2;
import core.Unit;
import runtime.ComposeNodeSetter;
import runtime.Composer;
import ui.ComposeModifier;

public final class ListPanelContent implements Function2 {
   public final int variant;
   public final int changed;
   /**
    * Typed Object, but only ever assigned the List from the constructor, which invoke casts back
    * to List.
    */
   public final Object items;
   public final ComposeModifier modifier;

   public ListPanelContent(List items, ComposeModifier modifier, int changed, int variant) {
      this.variant = variant;
      this.items = items;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Both branches make the same call, so the variant passed to the constructor does not change
      // what is drawn.
      switch (this.variant) {
         case 0:
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            final int flags = ComposeNodeSetter.updateChangedFlags(this.changed | 1);
            SocialLinks.SocialLinksRow((List)this.items, this.modifier, composer, flags);
            return Unit.INSTANCE;
         default:
            Composer defaultComposer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            final int defaultFlags = ComposeNodeSetter.updateChangedFlags(this.changed | 1);
            SocialLinks.SocialLinksRow((List)this.items, this.modifier, defaultComposer, defaultFlags);
            return Unit.INSTANCE;
      }
   }
}
