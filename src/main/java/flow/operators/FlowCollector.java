/*
 * Adapts a HotFlow so that each collection wraps the downstream collector in an IndexedCollector
 * whose mode number is the index plus one, capped at 6.
 */
package flow.operators;

import coroutines.Continuation;
import flows.Collector;
import flows.Flow;
import flows.HotFlow;
import intrinsics.CoroutineSingletons;
import stdlib.Unit;

public final class FlowCollector implements Flow {
    public final int index;
    public final HotFlow flow;

    public FlowCollector(HotFlow flow, int index) {
        this.index = index;
        this.flow = flow;
    }

    @Override // flows.Flow
    public final Object collect(Collector collector, Continuation continuation) {
        // Index 0 to 4 gives modes 1 to 5, and any other index, for example 5, 9 or -1, gives mode
        // 6. Each branch returns the suspension marker untouched so the caller can suspend, and
        // otherwise returns Unit, discarding whatever HotFlow.collect produced. A new
        // IndexedCollector is built on every collect call, so separate collections share no
        // collector state.
        switch (this.index) {
            case 0: {
                Object result = this.flow.collect(new IndexedCollector(collector, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                Object result = this.flow.collect(new IndexedCollector(collector, 2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                Object result = this.flow.collect(new IndexedCollector(collector, 3), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                Object result = this.flow.collect(new IndexedCollector(collector, 4), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                Object result = this.flow.collect(new IndexedCollector(collector, 5), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                Object result = this.flow.collect(new IndexedCollector(collector, 6), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
