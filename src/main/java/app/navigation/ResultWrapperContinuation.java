/*
 * A continuation frame for AppViewModel.startCall: when resumed, it records the resumed value and
 * re-enters startCall with null arguments and itself.
 */
package app.navigation;

// Continuation of AppViewModel.startCall that wraps a finished value in a result.
public final class ResultWrapperContinuation extends U7.c_2 {
    public int label;
    public Object result;
    public final AppViewModel this$0;

    public ResultWrapperContinuation(AppViewModel appViewModel, U7.c_2 continuation) {
        super(continuation);
        this.this$0 = appViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets bit 31, so label 1 becomes 0x80000001, a negative number.
        this.label |= Integer.MIN_VALUE;
        Object objStartCall = this.this$0.startCall(null, null, this);
        // The suspension marker is passed up unchanged; any other value is wrapped in O7.n_2.
        return objStartCall == T7.a.COROUTINE_SUSPENDED ? objStartCall : new O7.n_2(objStartCall);
    }
}
