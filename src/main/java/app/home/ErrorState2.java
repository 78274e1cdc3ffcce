/*
 * One shared ErrorState2 instance; OnLoadedEffect does not call onLoaded for it.
 */
package app.home;

public final class ErrorState2 extends ScreenState {
    public static final ErrorState2 instance = new ErrorState2();
}
