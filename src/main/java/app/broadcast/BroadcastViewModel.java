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

    /** Turns all on-screen alerts on or off. */
    public final void setAlertEnabled(boolean enabled) {
        AlertConfig c = this.store.getValue();
        dispatchAction(new AlertConfig(enabled, c.getDisplayDurationMs(), c.getSoundEnabled(), c.getAlertTypes()));
    }

    /** How long each alert stays on screen, in milliseconds. */
    public final void setAlertDisplayDuration(int durationMs) {
        AlertConfig c = this.store.getValue();
        dispatchAction(new AlertConfig(c.getEnabled(), durationMs, c.getSoundEnabled(), c.getAlertTypes()));
    }

    /** Adds [type] to the shown alert types, or removes it. */
    public final void setAlertType(AlertType type, boolean enabled) {
        AlertConfig c = this.store.getValue();
        dispatchAction(new AlertConfig(c.getEnabled(), c.getDisplayDurationMs(), c.getSoundEnabled(),
                enabled ? SetsKt.plus(c.getAlertTypes(), type) : SetsKt.minus(c.getAlertTypes(), type)));
    }

    /** Plays a sound with each alert, or not. */
    public final void setAlertSoundEnabled(boolean enabled) {
        AlertConfig c = this.store.getValue();
        dispatchAction(new AlertConfig(c.getEnabled(), c.getDisplayDurationMs(), enabled, c.getAlertTypes()));
    }
}
