/*
 * Stateless StreamEvent held as one shared instance, INSTANCE, with no fields.
 */
package app.stream;

public final class ClosedState extends StreamEvent {
    public static final ClosedState INSTANCE = new ClosedState();
}
