/*
 * Interface whose only member is a constant holding ThemeCompanion.instance.
 */
package app.theme;

public interface ThemeProvider {

    ThemeCompanion Companion = ThemeCompanion.instance;

}
