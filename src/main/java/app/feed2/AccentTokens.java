/*
 * Holds one shared ComposableBlock, built once at class load from ThemeConstants.accentContent.
 */
package app.feed2;

import app.persistent.ComposableBlock;

public abstract class AccentTokens {
    public static final ComposableBlock accentToken = new ComposableBlock(false, -1265589131, ThemeConstants.accentContent);
}
