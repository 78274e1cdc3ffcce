/*
 * One shared SuccessState instance, the only state for which OnLoadedEffect calls onLoaded.
 */
package app.home;

public final class SuccessState extends ScreenState {
    public static final SuccessState instance = new SuccessState();
}
