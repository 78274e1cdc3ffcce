/*
 * Fixed-size List view over data[from, to) of a shared int array, boxing values on read and
 * unboxing them on write. It never copies: set writes through to the array, and subList returns
 * another view over the same array with shifted bounds. Searches run only inside the window and
 * return positions relative to from.
 */
package intarray;

import app.achievements.Bounds;
import arrays.IntArrays;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    public final int[] data;
    /**
     * from is inclusive and to is exclusive, so size() is to - from.
     */
    public final int from;
    public final int to;

    public IntArrayView(int from, int to, int[] values) {
        this.data = values;
        this.from = from;
        this.to = to;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        if (obj instanceof Integer) {
            int intValue = ((Number) obj).intValue();
            int[] values = this.data;
            // An absent value gives -1 from the search, so any other result means the value was
            // found.
            if (IntArrays.indexOf(intValue, this.from, this.to, values) != -1) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof IntArrayView) {
            IntArrayView intArrayView = (IntArrayView) obj;
            int size = size();
            if (intArrayView.size() != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                int value = this.data[this.from + i];
                if (value != intArrayView.data[intArrayView.from + i]) {
                    return false;
                }
            }
            return true;
        }
        // Arguments that are not views fall back to AbstractList equality, element by element, so
        // a view can equal any List holding the same Integers.
        return super.equals(obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        // The index is relative to from, and its valid range is 0 to size()-1.
        Bounds.checkElementIndex(i, size());
        return Integer.valueOf(this.data[this.from + i]);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Matches the List.hashCode formula because Integer.hashCode is the value itself, so the
        // hash agrees with any other list equal to this view.
        int hash = 1;
        for (int index = this.from; index < this.to; index++) {
            hash = (hash * 31) + this.data[index];
        }
        return hash;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int indexOf(Object obj) {
        if (obj instanceof Integer) {
            int intValue = ((Number) obj).intValue();
            int[] values = this.data;
            int found = IntArrays.indexOf(intValue, this.from, this.to, values);
            if (found >= 0) {
                // Converts the absolute array position to a view index: with from=3 and the value
                // at data[5], the result is 2.
                return found - this.from;
            }
        }
        return -1;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean isEmpty() {
        // Always false: the view relies on holding at least one element, and subList keeps that
        // true by returning an empty list instead of a zero-length view.
        return false;
    }

    @Override // java.util.AbstractList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Integer) {
            int intValue = ((Number) obj).intValue();
            // Scans backward from the last slot; dropping below from sets i to -1 to mean not
            // found.
            int i = this.to - 1;
            while (true) {
                if (i >= this.from) {
                    if (this.data[i] == intValue) {
                        break;
                    }
                    i--;
                } else {
                    i = -1;
                    break;
                }
            }
            if (i >= 0) {
                return i - this.from;
            }
        }
        return -1;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int i, Object obj) {
        Integer newValue = (Integer) obj;
        // The cast comes before the bounds check, so a non-Integer argument throws
        // ClassCastException even when the index is also bad.
        Bounds.checkElementIndex(i, size());
        int index = this.from + i;
        int[] values = this.data;
        int previous = values[index];
        // Writes into the shared array, so any other view or holder of the same array sees the
        // change.
        values[index] = newValue;
        return Integer.valueOf(previous);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.to - this.from;
    }

    @Override // java.util.AbstractList, java.util.List
    public final List subList(int fromIndex, int toIndex) {
        Bounds.checkPositionIndexes(fromIndex, toIndex, size());
        if (fromIndex == toIndex) {
            return Collections.emptyList();
        }
        // For a view with from=2, subList(1, 3) covers data[3, 5).
        return new IntArrayView(this.from + fromIndex, this.from + toIndex, this.data);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[');
        int[] values = this.data;
        int start = this.from;
        // values[start] is read without a size check, relying on the view never being empty.
        sb.append(values[start]);
        for (int index = start + 1; index < this.to; index++) {
            sb.append(", ");
            sb.append(values[index]);
        }
        sb.append(']');
        return sb.toString();
    }
}
