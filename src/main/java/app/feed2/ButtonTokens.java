/*
 * Holds two shared ComposableBlock constants, each pairing its own integer key with a
 * ThemeConstants content reference.
 */
package app.feed2;

import app.persistent.ComposableBlock;

public abstract class ButtonTokens {
    public static final ComposableBlock buttonContainerToken = new ComposableBlock(false, 926210216, ThemeConstants.fullscreenIcon);
    public static final ComposableBlock buttonContentToken = new ComposableBlock(false, 1205729984, ThemeConstants.closeButton);
}
