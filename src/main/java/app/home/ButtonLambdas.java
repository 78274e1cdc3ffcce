/*
 * Holds one K0.b_2, built once from ComposableItems.LOADING_ITEM and a fixed integer.
 */
package app.home;

public abstract class ButtonLambdas {
    public static final K0.b_2 lambda = new K0.b_2(false, -1915624059, ComposableItems.LOADING_ITEM);
}
