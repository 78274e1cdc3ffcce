/*
 * Keeps the locals of a suspended ScrollCaptureSession.captureFrames call in its L$ and I$ fields.
 * When resumed, it re-enters captureFrames with the owning session, null for the next two
 * arguments, and this object.
 */
package app.scroll;

import app.viewport.ViewportState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CaptureContinuation extends ContinuationImpl {
    public Object L$0;
    public ViewportState L$1;
    public ScrollCaptureSession L$2;
    public int I$0;
    public int I$1;
    public Object result;
    public int flags;
    public final ScrollCaptureSession this$0;

    public CaptureContinuation(ScrollCaptureSession scrollCaptureSession, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = scrollCaptureSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit in flags marks this call as a resume of the saved frame rather than
        // a new capture.
        this.flags |= Integer.MIN_VALUE;
        return ScrollCaptureSession.captureFrames(this.this$0, null, null, this);
    }
}
