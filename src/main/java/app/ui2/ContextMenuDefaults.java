package app.ui2;

/**
 * Menu sizing and text constants, shared by every context menu.
 */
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
   public static final O0.h_2 menuShape;
   public static final long labelFontSize;
   public static final B1.m labelTextStyle;
   public static final long shortcutFontSize;

   static {
      // Fields without initializers get their values once, here, when the class loads.
      long labelSize = h5.a.y(14);
      dividerGap = 4;
      itemPaddingStart = 5;
      menuShape = O0.b_2.x0;
      labelFontSize = labelSize;
      labelTextStyle = B1.m.q0;
      shortcutFontSize = h5.a.y(20);
      // Derived from 0.1F with h5.a.E, not written as a literal.
      disabledAlpha = h5.a.E(0.1F, 4294967296L);
   }
}
