/*
 * Builds two composable lambdas once in the static initializer, each with its own fixed integer.
 * One wraps the SECONDARY back-button content and the other the SECONDARY back-button handler.
 */
package app.feed;

import app.persistent.ComposableLambda;

public abstract class BackButtonLambdasSecondary {
    public static final ComposableLambda primaryLambda;

    public static final ComposableLambda secondaryLambda;

    static {
        BackButtonContent content = BackButtonContent.SECONDARY;
        primaryLambda = new ComposableLambda(false, -1740257775, content);
        BackButtonHandler handler = BackButtonHandler.SECONDARY;
        secondaryLambda = new ComposableLambda(false, -1523744958, handler);
    }
}
