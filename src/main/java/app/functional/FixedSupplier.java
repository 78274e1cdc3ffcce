/*
 * Supplier whose get returns the object given to the constructor, with equality, hashing and text
 * all based on that object.
 */
package app.functional;

import com.google.common.base.Objects;
import com.google.common.base.Supplier;

import java.io.Serializable;
import java.util.Arrays;

public final class FixedSupplier implements Supplier, Serializable {
    public final Object instance;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FixedSupplier) {
            // Objects.equal tolerates null, so two suppliers of null are equal.
            return Objects.equal(this.instance, ((FixedSupplier) obj).instance);
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over one element gives 31 plus the instance's hash, or 31 when it is
        // null.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + this.instance + ")";
    }

    public FixedSupplier(Object obj) {
        this.instance = obj;
    }
}
