package app.game;

import K0.b_2;

/** Composable-lambda singleton for the primary back icon. */
public abstract class BackButtonSingletons {

    /**
     * Wraps ComposeLambdas.backPrimary with a fixed key distinct from the other wrappers.
     */
    public static final b_2 backButtonLambda =
            new b_2(false, 1589789351, ComposeLambdas.backPrimary);
}
