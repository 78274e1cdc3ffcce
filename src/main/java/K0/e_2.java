/*
 * Narrows the generic map lookups inherited from H0.c_2 to typed ones: each override checks that
 * the key is an r0_2 (or the value an e1_2), and otherwise answers false, null or the caller's
 * default without calling the parent.
 */
package K0;

import C0.e1_2;
import C0.p0_2;
import C0.r0_2;

import H0.n_2;

public final class e_2 extends H0.c_2 implements p0_2 {
    /**
     * Shared instance built from n_2.e with a size of 0.
     */
    public static final e_2 q0 = new e_2(n_2.e, 0);

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof r0_2)) {
            return false;
        }
        return super.containsKey((r0_2) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof e1_2)) {
            return false;
        }
        return super.containsValue((e1_2) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof r0_2)) {
            return null;
        }
        return super.get((r0_2) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof r0_2)) {
            return defaultValue;
        }
        return super.getOrDefault((r0_2) key, (e1_2) defaultValue);
    }

    public e_2(n_2 root, int size) {
        super(root, size);
    }
}
