/*
 * Keeps the suspended state of a ScrollAnimatable.animateTo call. On resume it calls animateTo
 * again with a target of 0 and this object, so the call continues from the saved point.
 */
package app.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimatableContinuation extends ContinuationImpl {
    public ScrollAnimatable L$0;
    public int flags;
    public Object result;
    public final ScrollAnimatable this$0;

    public AnimatableContinuation(ScrollAnimatable pinnedThumb, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pinnedThumb;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of flags marks this call as a resumption rather than a fresh call.
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.animateTo(0.0f, this);
    }
}
