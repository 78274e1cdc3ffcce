/*
 * Shared context-menu layout constants. Plain sizes are float literals; the text sizes, font
 * weight and vertical alignment come from Jetpack Compose calls and are therefore set in the
 * static initializer.
 */
package app.ui2;

public abstract class ContextMenuDefaults {
   public static final long disabledAlpha;
   public static final float dividerGap;
   public static final int itemPaddingStart;
   public static final float itemHeight = 48;
   public static final float itemSpacing = 3;
   public static final float iconSpacing = 12;
   public static final float menuMinWidth = 112;
   public static final float menuMaxWidth = 280;
   public static final float paddingSmall = 8;
   public static final float paddingLarge = 24;
   public static final androidx.compose.ui.Alignment.Vertical menuShape;
   public static final long labelFontSize;
   public static final androidx.compose.ui.text.font.FontWeight labelTextStyle;
   public static final long shortcutFontSize;

   static {
      // getSp packs the number and its sp unit into one long, so labelFontSize is not the plain
      // value 14.
      long labelSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
      dividerGap = 4;
      itemPaddingStart = 5;
      menuShape = androidx.compose.ui.Alignment.Companion.getCenterVertically();
      labelFontSize = labelSize;
      labelTextStyle = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
      // 20 sp, packed into a long the same way as labelFontSize.
      shortcutFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
      // Packed from 0.1F as sp (TextUnitKt.getSp), not written as a literal.
      disabledAlpha = androidx.compose.ui.unit.TextUnitKt.getSp(0.1F);
   }
}
