/*
 * Builds two composable lambdas once in the static initializer, each with a fixed integer. One
 * wraps the PRIMARY back-button content and the other the PRIMARY back-button handler.
 */
package app.feed;

import app.persistent.ComposableLambda;

public abstract class BackButtonLambdasPrimary {
    public static final ComposableLambda primaryLambda;

    public static final ComposableLambda secondaryLambda;

    static {
        BackButtonContent content = BackButtonContent.PRIMARY;
        primaryLambda = new ComposableLambda(false, 763223805, content);
        BackButtonHandler handler = BackButtonHandler.PRIMARY;
        secondaryLambda = new ComposableLambda(false, -753812564, handler);
    }
}
