/*
 * Holds a suspended SessionStore.getCurrentToken call: invokeSuspend saves the resume result in
 * L$0, sets label's sign bit so the call reads as a resume, and re-enters getCurrentToken with
 * this object.
 */
package app.session2;

import org.brivivia.android.data.local.SessionStore;

public final class LoadActiveSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object L$0;
    public final SessionStore this$0;

    public LoadActiveSessionContinuation(SessionStore store, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = store;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCurrentToken(this);
    }
}
