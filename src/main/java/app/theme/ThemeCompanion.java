/*
 * Holds single shared ThemeCompanion and ThemeDefault instances, created at class load.
 */
package app.theme;

public final class ThemeCompanion {

    public static final ThemeCompanion instance = new ThemeCompanion();
    public static final ThemeDefault defaultTheme = new ThemeDefault();
}
