/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package app.stream;

public interface StreamEventMarker {
}
