/*
 * Redraws one list composable with the stored items and change bits, picked by kind: 0 draws the
 * typing indicator, 1 the chip list, and 2 or any other value the moderation queue list.
 */
package app.chat;

import runtime.Composer;
import runtime.ComposeNodeSetter;
import core.Unit;
import app.achievements.ModerationScreensKt;
import app.backup.ChatUiKt;
import app.function.Function2;
import app.ui.UiUtils;
import java.util.List;

/**
 * Re-invokes a list composable with its changed flags marked for recomposition; {@code kind} selects which one.
 */
public final class ChatControlsUpdate implements Function2 {
   public final int kind;
   public final List items;
   /**
    * Stored change bits, which are forced to have bit 0 set before each call.
    */
   public final int changedBits;

   public ChatControlsUpdate(List items, int changedBits, int kind) {
      this.kind = kind;
      this.items = items;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int selected = this.kind;
      Composer comp = (Composer)composer;
      ((Integer)changed).intValue();
      switch (selected) {
         case 0 -> {
            // OR-ing in 1 sets the lowest bit before updateChangedFlags; for example, changedBits
            // 4 becomes 5.
            int flags = ComposeNodeSetter.updateChangedFlags(this.changedBits | 1);
            ChatUiKt.TypingIndicator(this.items, comp, flags);
         }
         case 1 -> {
            int flags = ComposeNodeSetter.updateChangedFlags(this.changedBits | 1);
            UiUtils.chipList(this.items, comp, flags);
         }
         case 2 -> {
            int flags = ComposeNodeSetter.updateChangedFlags(this.changedBits | 1);
            ModerationScreensKt.ModerationQueueList(this.items, comp, flags);
         }
         default -> {
            int flags = ComposeNodeSetter.updateChangedFlags(this.changedBits | 1);
            ModerationScreensKt.ModerationQueueList(this.items, comp, flags);
         }
      }

      return Unit.INSTANCE;
   }
}
