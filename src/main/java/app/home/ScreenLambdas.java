package app.home;

/**
 * One fixed-key wrapper over ComposableItems.SPACER_80, created once at class load.
 */
public abstract class ScreenLambdas {
    public static final K0.b_2 lambda = new K0.b_2(false, -270160350, ComposableItems.SPACER_80);
}
