/*
 * Places a popup from its anchor bounds. The packed offset is added to the anchor position on each
 * axis, each axis is passed through w_2.N with the popup and window sizes, and the two results are
 * packed back into one long.
 */
package app.ui2;

import M1.H_2;

import app.game.ui.w_2;

public final class OffsetModifier implements H_2 {
   // x in the high 32 bits, y in the low 32 bits
   public final long offset;

   public OffsetModifier(long offset) {
      this.offset = offset;
   }

   @Override
   public final long a(I1.i_2 anchorBounds, long windowSize, I1.k_2 layoutDirection, long popupSize) {
      int left = anchorBounds.a_2;
      int offsetX = (int)(this.offset >> 32);
      int popupWidth = (int)(popupSize >> 32);
      int windowWidth = (int)(windowSize >> 32);
      boolean leftToRight;
      // Only the x axis depends on the layout direction; y always passes true.
      if(layoutDirection == I1.k_2.Ltr) {
         leftToRight = true;
      } else {
         leftToRight = false;
      }

      int x = w_2.N(left + offsetX, popupWidth, windowWidth, leftToRight);
      int top = anchorBounds.b;
      // Masking keeps the low 32 bits. For an offset of (5L << 32) | 10, offsetX is 5 and offsetY
      // is 10.
      int offsetY = (int)(this.offset & 4294967295L);
      int popupHeight = (int)(popupSize & 4294967295L);
      int y = w_2.N(top + offsetY, popupHeight, (int)(windowSize & 4294967295L), true);
      return d8.a.c(x, y);
   }
}
