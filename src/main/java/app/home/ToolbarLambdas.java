/*
 * Holds four K0.b_2 values built once, each with its own fixed integer, wrapping
 * ToolbarIconLambdas kinds 0 to 3 in order: the title text, then the close, remove-reply and
 * dismiss icons.
 */
package app.home;

public abstract class ToolbarLambdas {
    public static final K0.b_2 titleIcon = new K0.b_2(false, 1025181066, ToolbarIconLambdas.titleLambda);
    public static final K0.b_2 closeIcon = new K0.b_2(false, 1875225202, ToolbarIconLambdas.closeLambda);
    public static final K0.b_2 removeReplyIcon = new K0.b_2(false, -738496301, ToolbarIconLambdas.removeReplyLambda);
    public static final K0.b_2 dismissIcon = new K0.b_2(false, 2055519372, ToolbarIconLambdas.dismissLambda);
}
