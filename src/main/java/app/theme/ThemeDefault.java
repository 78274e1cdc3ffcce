/*
 * Declares an empty final class that implements ThemeProvider and adds no members.
 */
package app.theme;

public final class ThemeDefault implements ThemeProvider {
}
