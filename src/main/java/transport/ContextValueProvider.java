/*
 * Serves four kinds of value from one class: kinds 0, 1 and 2 expect value to be another
 * ContextValueProvider whose own value is a Context, while any other kind returns value unchanged
 * and so acts as that wrapped root. Kind 0 builds TransportDependencies with fresh clocks, kind 1
 * returns the package name, and kind 2 builds the j_2 event store config; each get() creates new
 * objects.
 */
package transport;

import S4.j_2;

import android.content.Context;

import b5.k_2;

public final class ContextValueProvider implements N4.b_2 {

    public final int kind;

    public final Object value;

    public ContextValueProvider(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) ((ContextValueProvider) this.value).value;
                v6.d_2 uptimeClock = new v6.d_2(22);
                k_2 wallClock = new k_2(22);
                return new TransportDependencies(context, uptimeClock, wallClock);
            case 1:
                String packageName = ((Context) ((ContextValueProvider) this.value).value).getPackageName();
                if (packageName != null) {
                    return packageName;
                }
                // A null package name becomes a NullPointerException here instead of being
                // returned.
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            case 2:
                Context storeContext = (Context) ((ContextValueProvider) this.value).value;
                int intValue = Integer.valueOf(j_2.q0);
                return new j_2(intValue, storeContext, "com.google.android.datatransport.events");
            default:
                return this.value;
        }
    }
}
