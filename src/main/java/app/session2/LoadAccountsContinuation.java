/*
 * Holds a suspended SessionStore.getCurrentSession call between resumes: L$0 gets the resume
 * result, L$1 keeps a SessionStore and label the resume point, and invokeSuspend sets label's sign
 * bit before calling getCurrentSession again.
 */
package app.session2;

import org.brivivia.android.data.local.SessionStore;

public final class LoadAccountsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public SessionStore L$1;
    public int label;
    public final SessionStore this$0;

    public LoadAccountsContinuation(SessionStore sessionStore, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = sessionStore;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.L$0 = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCurrentSession(this);
    }
}
