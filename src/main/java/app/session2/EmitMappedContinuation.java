/*
 * Resume state for emit on the S_2 given at construction: the result goes to L$0, label gains its
 * sign bit, and emit runs again with null and this.
 */
package app.session2;

import B7.S_2;

public final class EmitMappedContinuation extends U7.c_2 {
    public int label;
    public Object L$0;
    public final S_2 this$0;

    public EmitMappedContinuation(S_2 $this$transform, S7.d_2 completion) {
        super(completion);
        this.this$0 = $this$transform;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
