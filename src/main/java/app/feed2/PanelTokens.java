/*
 * Defines four shared ComposableBlock constants, each with its own integer key. The first two take
 * their content from DialogButtonContent and the last two from ThemeConstants.
 */
package app.feed2;

import app.persistent.ComposableBlock;

public abstract class PanelTokens {
    public static final ComposableBlock panelBackgroundToken = new ComposableBlock(false, 1846244361, DialogButtonContent.deleteButton);
    public static final ComposableBlock panelBorderToken = new ComposableBlock(false, -1586889333, DialogButtonContent.cancelButton);
    public static final ComposableBlock panelTextToken = new ComposableBlock(false, -1257168432, ThemeConstants.deleteTitleText);
    public static final ComposableBlock panelIconToken = new ComposableBlock(false, -826251631, ThemeConstants.deleteMessageText);
}
