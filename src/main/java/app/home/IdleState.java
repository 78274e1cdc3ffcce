/*
 * One shared IdleState instance; OnLoadedEffect does not call onLoaded for it.
 */
package app.home;

public final class IdleState extends ScreenState {
    public static final IdleState instance = new IdleState();
}
