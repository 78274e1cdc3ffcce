/*
 * Computes a value once from a delegate Supplier and returns the cached copy afterwards.
 * Double-checked locking uses the volatile delegate field as the done flag, replacing it with the
 * UNINITIALIZED marker after the first call.
 */
package app.functional;

import app.sentinels.Sentinel;
import com.google.common.base.Supplier;

public final class MemoizingSupplier implements Supplier {
    public volatile Supplier delegate;
    public final Object lock = new Object();
    public Object value;

    public static final Sentinel UNINITIALIZED = new Sentinel(3);

    @Override
    public final Object get() {
        Supplier obj = this.delegate;
        Sentinel sentinel = UNINITIALIZED;
        if (obj != sentinel) {
            synchronized (this.lock) {
                // Rechecked under the lock so only one thread calls the delegate; threads that
                // lose the race see the marker and return value.
                if (this.delegate != sentinel) {
                    Object obj3 = this.delegate.get();
                    this.value = obj3;
                    // Written after value: since delegate is volatile, a reader that sees the
                    // marker also sees value.
                    this.delegate = sentinel;
                    return obj3;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        if (obj == UNINITIALIZED) {
            obj = "<supplier that returned " + this.value + ">";
        }
        return new StringBuilder("Suppliers.memoize(").append(obj).append(")").toString();
    }

    public MemoizingSupplier(Supplier supplier) {
        this.delegate = supplier;
    }
}
