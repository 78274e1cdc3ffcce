/*
 * A zero default index plus four static, mutable ImageVector slots that stay null until something
 * assigns them.
 */
package app.datastream;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class Defaults {

    public static final int DEFAULT_INDEX = 0;

    public static ImageVector titleFont;
    public static ImageVector bodyFont;

    public static ImageVector captionFont;

    public static ImageVector labelFont;
}
