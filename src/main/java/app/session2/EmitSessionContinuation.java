/*
 * Continuation for a suspended W_2.emit call; each resume saves the result in L$0, sets label's
 * sign bit and re-enters emit with null and this object.
 */
package app.session2;

import B7.W_2;

public final class EmitSessionContinuation extends U7.c_2 {
    public int label;
    public Object L$0;
    public final W_2 this$0;

    public EmitSessionContinuation(W_2 collector, S7.d_2 completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
