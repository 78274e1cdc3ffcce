/*
 * A single shared three-argument function, INSTANCE, that ignores every argument and always
 * returns null.
 */
package app.coroutines;

import app.function.Function3;

public final class NullInvoker implements Function3 {
    public static final NullInvoker INSTANCE = new NullInvoker();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return null;
    }
}
