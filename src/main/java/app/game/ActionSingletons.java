package app.game;

import K0.b_2;

/** Composable-lambda singletons for the tertiary back icon and the "New Game" icon. */
public abstract class ActionSingletons {

    /**
     * Each field wraps one ComposeLambdas singleton with its own fixed integer key, and the keys
     * are distinct.
     */
    public static final b_2 actionLambdaFirst =
            new b_2(false, 806222124, ComposeLambdas.backTertiary);

    public static final b_2 actionLambdaSecond =
            new b_2(false, 1075556565, ComposeLambdas.newGameIcon);
}
