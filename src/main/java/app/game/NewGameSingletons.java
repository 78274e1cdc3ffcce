package app.game;

import K0.b_2;

/** Composable-lambda singletons for the secondary back icon and the list item content. */
public abstract class NewGameSingletons {

    /**
     * Each field wraps one lambda with its own fixed integer key, and the keys are all distinct.
     */
    public static final b_2 newGameLambda =
            new b_2(false, 766568869, ComposeLambdas.backSecondary);

    public static final b_2 newGameActionLambda =
            new b_2(false, -2008403857, GameListItemContent.INSTANCE);
}
