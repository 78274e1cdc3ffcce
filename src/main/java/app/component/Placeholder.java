/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.component;

public final class Placeholder {}
