/*
 * Merges an array of flows through CombineHelpers.combine, pairing the index with matching
 * CombineArrayFactory and CombineTransform variants.
 */
package flow.operators;

import coroutines.Continuation;
import flowinternal.CombineHelpers;
import flows.Collector;
import flows.Flow;
import intrinsics.CoroutineSingletons;
import stdlib.Unit;

public final class CombinedFlow implements Flow {
    public final int index;
    public final Flow[] flows;

    public CombinedFlow(Flow[] flows, int index) {
        this.index = index;
        this.flows = flows;
    }

    @Override // flows.Flow
    public final Object collect(Collector collector, Continuation continuation) {
        // Index 0 selects variant 0 of both helpers, and every other index selects variant 1. Both
        // branches pass the suspension marker through unchanged and turn any other result from
        // combine into Unit, so callers never see combine's own return value.
        switch (this.index) {
            case 0: {
                Flow[] sources = this.flows;
                Object result = CombineHelpers.combine(continuation, new CombineArrayFactory(sources, 0), new CombineTransform(3, null, 0), collector, sources);

                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                Flow[] sources = this.flows;
                Object result = CombineHelpers.combine(continuation, new CombineArrayFactory(sources, 1), new CombineTransform(3, null, 1), collector, sources);

                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
