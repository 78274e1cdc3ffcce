package app.broadcast;

import java.util.LinkedList;

import app.backup.SingletonLists;
import app.heap.MainDispatcherHolder;
import p8.CoroutineLaunchers;
import coroutines.DispatcherHolder;
import flow.MutableStateCell;
import flow.ReadOnlyStateCell;
import flow.StateCells;
import scheduling.SchedulerDispatcher;

/**
 * Holds the current AlertConfig in store and exposes it through the read-only stateFlow.
 */
public final class BroadcastViewModel {

    public final MutableStateCell store;
    public final ReadOnlyStateCell stateFlow;

    public BroadcastViewModel() {
        StateCells.create(null);
        // The store always starts from one fixed config that carries a single DEFAULT alert type.
        this.store = StateCells.create(new AlertConfig(true, 5000L, false, SingletonLists.of(AlertType.DEFAULT)));
        this.stateFlow = StateCells.readOnly(this.store);
        new LinkedList();
        SchedulerDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        CoroutineLaunchers.scopeOf(MainDispatcherHolder.dispatcher);
    }

    /**
     * Writes the given config into store, which stateFlow exposes read-only.
     */
    public final void dispatchAction(AlertConfig alertAction) {
        MutableStateCell flow = this.store;
        flow.getClass();
        flow.update(null, alertAction);
    }
}
