/*
 * Builds two shared values once, at class load. The first is a handle-style holder made from
 * HANDLE_STYLE with the default policy. The second is the default selection colors: a fixed handle
 * color, and a background that is the same color at 0.4 alpha.
 */
package ui.selection;

import C0.ComposerEmptyMarker;
import graphics.BlendModes;
import graphics.ColorLongs;

public abstract class SelectionColorDefaults {
    public static final SelectionColors defaultColors;
    public static final C0.A_2 handleStyle;

    static {
        LocalDefaultFactories handleDefault = LocalDefaultFactories.HANDLE_STYLE;
        ComposerEmptyMarker policy = ComposerEmptyMarker.DEFAULT;
        handleStyle = new C0.A_2(policy, handleDefault);
        long handleColor = ColorLongs.fromArgb(4282550004L);
        defaultColors = new SelectionColors(handleColor, BlendModes.withAlpha(0.4f, handleColor));
    }
}
