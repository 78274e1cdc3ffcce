/*
 * Sets up shared defaults at class load: a size whose two components are NaN, a converter built
 * from the TO_VECTOR and FROM_VECTOR conversions, an offset packing 0.01f on both axes, and a
 * SpringConfig built from that same offset.
 */
package ui.selection;

import animation.SpringConfig;
import animation.Vector2;
import animation.VectorConverter;
import animation.VectorConverters;
import app.game.ui.GameScreens;
import geometry.OffsetValue;

public abstract class SelectionDefaults {
    /**
     * With NaN on both axes, every numeric comparison against this size is false.
     */
    public static final Vector2 unspecifiedSize = new Vector2(Float.NaN, Float.NaN);
    public static final VectorConverter defaultColors;
    public static final long defaultOffset;
    public static final SpringConfig defaultShape;

    static {
        OffsetConversions toVector = OffsetConversions.TO_VECTOR;
        OffsetConversions fromVector = OffsetConversions.FROM_VECTOR;
        VectorConverter converter = VectorConverters.defaultConverter;
        defaultColors = new VectorConverter(toVector, fromVector);
        defaultOffset = GameScreens.packFloats(0.01f, 0.01f);
        defaultShape = new SpringConfig(new OffsetValue(defaultOffset), 3);
    }
}
