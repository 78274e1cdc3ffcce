package app.sentinels;

import com.google.common.base.Supplier;

/**
 * Marker supplier: a memoizing supplier swaps it in for its delegate once the value is computed,
 * so it is only compared by reference and never asked for a value.
 */
public final class Sentinel implements Supplier {
    public final int kind;

    public Sentinel(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}
