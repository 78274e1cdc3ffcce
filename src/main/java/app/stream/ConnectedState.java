/*
 * Stateless ChatEvent held as one shared instance, INSTANCE, with no fields.
 */
package app.stream;

public final class ConnectedState extends ChatEvent {
    public static final ConnectedState INSTANCE = new ConnectedState();
}
