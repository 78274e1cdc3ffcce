/*
 * Wraps an int array so that it compares, hashes and prints by its contents, letting arrays behave
 * as values.
 */
package intarray;

import com.google.common.base.Preconditions;

import java.io.Serializable;

public final class IntArrayKey implements Serializable {
    public static final int ZERO;
    public final int[] data;
    public final int size;

    static {
        ZERO = 0;
        new IntArrayKey(new int[0]);
    }

    /**
     * Keeps the caller's array itself, not a copy; writing to that array afterwards changes this
     * key's equality and hash.
     */
    public IntArrayKey(int[] values) {
        int length = values.length;
        this.data = values;
        this.size = length;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntArrayKey)) {
            return false;
        }
        IntArrayKey intArrayKey = (IntArrayKey) obj;
        int otherSize = intArrayKey.size;
        int ownSize = this.size;
        if (ownSize != otherSize) {
            return false;
        }
        // The sizes already match at this point, and size equals the array length, so both
        // checkElementIndex calls always pass.
        for (int index = 0; index < ownSize; index++) {
            Preconditions.checkElementIndex(index, ownSize);
            int value = this.data[index];
            Preconditions.checkElementIndex(index, intArrayKey.size);
            if (value != intArrayKey.data[index]) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Same formula as List.hashCode over the values: [1, 2] gives (31*1+1)*31+2 = 994.
        int hash = 1;
        for (int index = 0; index < this.size; index++) {
            hash = (hash * 31) + this.data[index];
        }
        return hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        int count = this.size;
        if (count == 0) {
            return "[]";
        }
        // The capacity assumes about five characters per element; the empty case returned above is
        // needed because values[0] would not exist.
        StringBuilder sb = new StringBuilder(count * 5);
        sb.append('[');
        int[] values = this.data;
        sb.append(values[0]);
        for (int index = 1; index < count; index++) {
            sb.append(", ");
            sb.append(values[index]);
        }
        sb.append(']');
        return sb.toString();
    }
}
