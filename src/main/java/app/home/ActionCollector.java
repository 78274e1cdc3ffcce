/*
 * Flow collector that ignores each emitted value, runs a stored no-argument action and returns
 * Unit without suspending.
 */
package app.home;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function0;

public final class ActionCollector implements FlowCollector {
    public final Function0 action;
    public final int kind;

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // Both branches make the same call, so kind has no effect on behaviour.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }

    public ActionCollector(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }
}
