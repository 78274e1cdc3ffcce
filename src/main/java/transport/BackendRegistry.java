/*
 * Creates transport backends by name on first request and caches them in a HashMap for later
 * calls. getOrCreateBackend is synchronized, so concurrent callers asking for one name share a
 * single backend. A name for which factoryLookup.o yields no CctBackendFactory returns null and is
 * not cached, so it is looked up again next time.
 */
package transport;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

import q0.t_2;

public final class BackendRegistry {
    public final TransportDependencies dependencies;
    public final t_2 factoryLookup;
    public final HashMap backends;

    public BackendRegistry(Context context, TransportDependencies dependencies) {
        t_2 lookup = new t_2(context, (byte) 0);

        this.backends = new HashMap();
        this.factoryLookup = lookup;
        this.dependencies = dependencies;
    }


    public final synchronized TransportBackend getOrCreateBackend(String s) {
        TransportDependencies transportDependencies;
        CctBackendFactory cctBackendFactory;

        if (this.backends.containsKey(s)) {

            return (TransportBackend) this.backends.get(s);
        }
        t_2 lookup = this.factoryLookup;
        cctBackendFactory = lookup.o(s);
        if (cctBackendFactory == null) {
            return null;
        }
        transportDependencies = this.dependencies;
        // The new backend receives the stored context and both clocks from dependencies, plus the
        // requested name.
        TransportBackend backend = cctBackendFactory.create(new BackendCreationContext(transportDependencies.context, transportDependencies.uptimeClock, transportDependencies.wallClock, s));
        this.backends.put(s, backend);
        return backend;
    }
}
