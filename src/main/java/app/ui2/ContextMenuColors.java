/*
 * Immutable holder of five packed color longs for a context menu: background, text, icon, and
 * disabled text and icon. equals compares each field through u_2.d rather than with ==. hashCode
 * and toString walk the fields in the same declaration order, so instances with equal colors
 * behave alike as map keys.
 */
package app.ui2;

import V0.u_2;

public final class ContextMenuColors {
   public final long backgroundColor;
   public final long disabledIconColor;
   public final long disabledTextColor;
   public final long iconColor;
   public final long textColor;

   public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
      this.backgroundColor = backgroundColor;
      this.textColor = textColor;
      this.iconColor = iconColor;
      this.disabledTextColor = disabledTextColor;
      this.disabledIconColor = disabledIconColor;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && other instanceof ContextMenuColors) {
         ContextMenuColors colors = (ContextMenuColors)other;
         if(!u_2.d(this.backgroundColor, colors.backgroundColor)) {
            return false;
         } else if(!u_2.d(this.textColor, colors.textColor)) {
            return false;
         } else if(!u_2.d(this.iconColor, colors.iconColor)) {
            return false;
         } else if(!u_2.d(this.disabledTextColor, colors.disabledTextColor)) {
            return false;
         } else if(!u_2.d(this.disabledIconColor, colors.disabledIconColor)) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int unused = u_2.h;
      // The background hash is multiplied by 31 first. Text, icon and disabled text are folded in
      // through nested S6.a.e calls with 31, and the disabled icon hash is added last, so field
      // order changes the result.
      return Long.hashCode(this.disabledIconColor) + S6.a.e(this.disabledTextColor, S6.a.e(this.iconColor, S6.a.e(this.textColor, Long.hashCode(this.backgroundColor) * 31, 31), 31), 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
      // Each call receives a field value and the label text that comes before the next field.
      android.gov.nist.core.a.v(this.backgroundColor, ", textColor=", builder);
      android.gov.nist.core.a.v(this.textColor, ", iconColor=", builder);
      android.gov.nist.core.a.v(this.iconColor, ", disabledTextColor=", builder);
      android.gov.nist.core.a.v(this.disabledTextColor, ", disabledIconColor=", builder);
      // The last field has no following label, so it is appended by itself before the closing
      // parenthesis.
      builder.append((Object)u_2.j(this.disabledIconColor));
      builder.append(')');
      return builder.toString();
   }
}
