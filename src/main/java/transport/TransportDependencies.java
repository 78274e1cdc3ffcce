/*
 * Holds a Context and two U4.a clocks in final fields, which BackendRegistry copies into each
 * BackendCreationContext it builds.
 */
package transport;

import android.content.Context;

public final class TransportDependencies {
    public final Context context;
    public final U4.a uptimeClock;
    public final U4.a wallClock;

    public TransportDependencies(Context context, U4.a uptimeClock, U4.a wallClock) {
        this.context = context;
        this.uptimeClock = uptimeClock;
        this.wallClock = wallClock;
    }
}
