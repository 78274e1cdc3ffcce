/*
 * Holds one K0.b_2 wrapping ToolbarIconLambdas.clearLambda, the clear icon drawn in textSecondary.
 */
package app.home;

public abstract class ItemLambdas {
    public static final K0.b_2 itemLambda = new K0.b_2(false, -1061929878, ToolbarIconLambdas.clearLambda);
}
