/*
 * Defines six shared ComposableBlock constants, each built once at class load. Each pairs its own
 * integer key with a matching ThemeConstants content reference, and all use the same false flag.
 */
package app.feed2;

import app.persistent.ComposableBlock;

public abstract class ThemeTokens {
    public static final ComposableBlock surfaceToken = new ComposableBlock(false, 46512736, ThemeConstants.surfaceContent);
    public static final ComposableBlock borderToken = new ComposableBlock(false, -956546889, ThemeConstants.borderContent);
    public static final ComposableBlock textToken = new ComposableBlock(false, -609646624, ThemeConstants.textContent);
    public static final ComposableBlock iconToken = new ComposableBlock(false, -2010538113, ThemeConstants.iconContent);
    public static final ComposableBlock shapeToken = new ComposableBlock(false, 1703369184, ThemeConstants.shapeContent);
    public static final ComposableBlock elevationToken = new ComposableBlock(false, 426272773, ThemeConstants.elevationContent);
}
