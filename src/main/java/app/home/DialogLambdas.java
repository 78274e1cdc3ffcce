/*
 * Holds two K0.b_2 values, each built once from a ComposableItems entry and its own fixed integer.
 */
package app.home;

public abstract class DialogLambdas {
    public static final K0.b_2 confirmLambda = new K0.b_2(false, -749732092, ComposableItems.DIVIDER_LOADING_ITEM);
    public static final K0.b_2 cancelLambda = new K0.b_2(false, 630875232, ComposableItems.NO_COMMENTS_ITEM);
}
