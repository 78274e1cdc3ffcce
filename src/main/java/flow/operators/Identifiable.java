/*
 * Contract for objects that expose both a key string and a name.
 */
package flow.operators;

public interface Identifiable {

    public abstract String key();

    public abstract String getName();
}
