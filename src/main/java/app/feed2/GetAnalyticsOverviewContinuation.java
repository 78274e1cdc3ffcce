/*
 * Replays one of two composables, chosen by the constructor that built the object. The first
 * constructor leads to a MediaComposeUtils.CountBadgeButton and the second to an
 * AchievementsKt.AchievementBadge. Both paths use the same icon, label, colour and click fields.
 * They differ only in the shared fourth slot, which holds either a count or a modifier.
 */
package app.feed2;

import vector.ImageVector;
import app.achievements.AchievementsKt;
import app.function.Function0;
import app.function.Function2;
import app.video.compose.MediaComposeUtils;
import runtime.ComposeNodeSetter;
import runtime.Composer;
import ui.ComposeModifier;
import core.Unit;

public final class GetAnalyticsOverviewContinuation implements Function2 {
   public final int variant;
   public final long color;
   public final Function0 onClick;
   /**
    * Holds an Integer when variant is 0 and a ComposeModifier when variant is 1. invoke casts it
    * on that assumption, so the two must stay in step or the cast throws ClassCastException.
    */
   public final Object countOrModifier;
   public final String label;
   public final ImageVector icon;
   public final int changed;

   public GetAnalyticsOverviewContinuation(ImageVector icon, Integer count, String label, long color, Function0 onClick, int changed) {
      this.variant = 0;
      this.icon = icon;
      this.countOrModifier = count;
      this.label = label;
      this.color = color;
      this.onClick = onClick;
      this.changed = changed;
   }

   public GetAnalyticsOverviewContinuation(String label, ImageVector icon, long color, Function0 onClick, ComposeModifier modifier, int changed) {
      this.variant = 1;
      this.label = label;
      this.icon = icon;
      this.color = color;
      this.onClick = onClick;
      this.countOrModifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // variant is final and only the constructors set it, to 0 or 1, so the default branch is the
      // AchievementBadge path.
      switch (this.variant) {
         case 0:
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            final int flags = ComposeNodeSetter.updateChangedFlags(this.changed | 1);
            MediaComposeUtils.CountBadgeButton(this.icon, (Integer)this.countOrModifier, this.label, this.color, this.onClick, composer, flags);
            return Unit.INSTANCE;
         default:
            Composer defaultComposer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            final int defaultFlags = ComposeNodeSetter.updateChangedFlags(this.changed | 1);
            String title = this.label;
            ImageVector badgeIcon = this.icon;
            long badgeColor = this.color;
            Function0 onBadgeClick = this.onClick;
            AchievementsKt.AchievementBadge(title, badgeIcon, badgeColor, onBadgeClick, (ComposeModifier)this.countOrModifier, defaultComposer, defaultFlags);
            return Unit.INSTANCE;
      }
   }
}
