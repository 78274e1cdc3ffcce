/*
 * Builds a new object on each get() call, chosen by providerIndex, with nothing cached between
 * calls. Index 0 returns a BackendRegistry from the Context held in contextProvider's value field
 * and the result of dependenciesProvider.get(). Any other index returns an S4.h_2 from fresh
 * clocks, S4.a.f, the store config from contextProvider.get() and dependenciesProvider itself.
 * Both providers are cast to ContextValueProvider.
 */
package transport;

import S4.j_2;

import android.content.Context;

import b5.k_2;

public final class BackendRegistryProvider implements N4.b_2 {
    public final N4.b_2 contextProvider;
    public final int providerIndex;

    public BackendRegistryProvider(N4.b_2 provider, N7.a dependencies, int i) {
        this.providerIndex = i;
        this.contextProvider = provider;
        this.dependenciesProvider = dependencies;
    }
    public final N7.a dependenciesProvider;

    @Override
    public final Object get() {

        switch (providerIndex) {
            case 0:

                Context context = (Context) ((ContextValueProvider) contextProvider).value;
                Object dependencies = ((ContextValueProvider) dependenciesProvider).get();
                return new BackendRegistry(context, (TransportDependencies) dependencies);

            default:
                v6.d_2 uptimeClock = new v6.d_2(22);
                k_2 wallClock = new k_2(22);
                S4.a policy = S4.a.f;
                Object store = ((ContextValueProvider) contextProvider).get();

                j_2 sqLiteEventStoreConfig = (j_2) store;
                return new S4.h_2(uptimeClock, wallClock, policy, sqLiteEventStoreConfig, dependenciesProvider);

        }

    }
}
