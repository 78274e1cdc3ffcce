/*
 * Continuation for a suspended SessionStore.getStoredFcmToken call; the store is fixed at
 * construction, and label plus L$0 are the only state carried between resumes.
 */
package app.session2;

import org.brivivia.android.data.local.SessionStore;

public final class LoadSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object L$0;
    public final SessionStore this$0;

    public LoadSessionContinuation(SessionStore sessionStore, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = sessionStore;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.L$0 = $result;
        // The OR keeps label's lower bits, so the resume point survives; only the sign bit is
        // added.
        this.label |= Integer.MIN_VALUE;
        // Stores the result and flags label's sign bit as a resume before re-entering
        // getStoredFcmToken.
        return this.this$0.getStoredFcmToken(this);
    }
}
