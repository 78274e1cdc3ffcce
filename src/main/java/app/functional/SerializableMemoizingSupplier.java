/*
 * Caches the first result of a delegate Supplier using double-checked locking on a volatile flag;
 * when serialized, only the delegate is kept.
 */
package app.functional;

import com.google.common.base.Supplier;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class SerializableMemoizingSupplier implements Supplier, Serializable {
    public final Supplier delegate;
    /**
     * Transient, so deserialization leaves it null; readObject recreates it before get can
     * synchronize on it.
     */
    public transient Object lock = new Object();
    /**
     * Transient, so a deserialized copy starts uninitialized and calls the delegate again; being
     * volatile and written after value, it publishes value to threads that read it as true.
     */
    public transient volatile boolean initialized;
    public transient Object value;

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this.lock) {
                // Rechecked under the lock so racing threads call the delegate only once.
                if (!this.initialized) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj;
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        if (this.initialized) {
            obj = "<supplier that returned " + this.value + ">";
        } else {
            obj = this.delegate;
        }
        return sb.append(obj).append(")").toString();
    }

    public SerializableMemoizingSupplier(Supplier supplier) {
        this.delegate = supplier;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Field initializers do not run on deserialization, so without this get would synchronize
        // on null and throw NullPointerException.
        this.lock = new Object();
    }
}
