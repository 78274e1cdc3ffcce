package app.broadcast;

import java.util.LinkedList;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the current AlertConfig in store and exposes it through the read-only stateFlow.
 */
public final class BroadcastViewModel {

    public final MutableStateFlow<AlertConfig> store;
    public final StateFlow<AlertConfig> stateFlow;

    public BroadcastViewModel() {
        StateFlowKt.MutableStateFlow(null);
        // The store always starts from one fixed config that carries a single alert type, FollowerAlert.
        this.store = StateFlowKt.MutableStateFlow(new AlertConfig(true, 5000L, false, SetsKt.setOf(AlertType.FollowerAlert)));
        this.stateFlow = FlowKt.asStateFlow(this.store);
        new LinkedList();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }

    /**
     * Writes the given config into store, which stateFlow exposes read-only.
     */
    public final void dispatchAction(AlertConfig alertAction) {
        MutableStateFlow<AlertConfig> flow = this.store;
        flow.getClass();
        flow.setValue(alertAction);
    }
}
