/*
 * A continuation frame for EventCollector.loadStreamInfo: on resume it stores the resumed value in
 * L$3, sets bit 31 of label, and calls loadStreamInfo on L$0 again with a null first argument and
 * itself, returning that call's result unchanged.
 */
package app.navigation;

import app.call.EventCollector;
import app.stream.CallEvent;

// Continuation of the suspending EventCollector.loadStreamInfo call.
public final class SuspendingTask extends U7.c_2 {
    public CallEvent L$2;
    public Object L$3;
    public EventCollector L$1;
    public final EventCollector L$0;
    public int label;

    public SuspendingTask(EventCollector eventCollector, S7.d_2 completion) {
        super(completion);
        this.L$0 = eventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$3 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.L$0.loadStreamInfo(null, this);
    }
}
