/*
 * Holds four K0.b_2 values built once: two from ComposableItems entries, and two wrapping
 * ToolbarIconLambdas.backLambda and labelLambda, the back arrow and the icon whose text comes from
 * a string resource.
 */
package app.home;

public abstract class MenuLambdas {
    public static final K0.b_2 firstLambda = new K0.b_2(false, 991102754, ComposableItems.PROGRESS_ITEM);
    public static final K0.b_2 secondLambda = new K0.b_2(false, -873200386, ComposableItems.SPACER_100);
    public static final K0.b_2 thirdLambda = new K0.b_2(false, 1356940949, ToolbarIconLambdas.backLambda);
    public static final K0.b_2 fourthLambda = new K0.b_2(false, 1003167244, ToolbarIconLambdas.labelLambda);
}
