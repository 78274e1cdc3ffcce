/*
 * Empty final class with no fields or methods of its own.
 */
package app.brivivia;

public final class NoOpMarker {}
