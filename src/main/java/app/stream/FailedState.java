/*
 * Stateless StreamEvent held as one shared instance, INSTANCE, with no fields.
 */
package app.stream;

public final class FailedState extends StreamEvent {
    public static final FailedState INSTANCE = new FailedState();
}
