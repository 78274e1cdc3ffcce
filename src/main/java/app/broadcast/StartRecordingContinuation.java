/*
 * Holds the suspended state of BroadcastEngine.startRecording: the label to resume at, the last
 * result, and three saved locals in the L$ fields. invokeSuspend records the incoming result and
 * sets the top bit of label. It then re-enters startRecording with null arguments and this frame
 * as the continuation.
 */
package app.broadcast;

import androidx.lifecycle.v_2;
import core.ResultBox;
import frames.ContinuationFrame;
import intrinsics.SuspendMarker;
import media.RecordingInput;

public final class StartRecordingContinuation extends ContinuationFrame {
    public BroadcastEngine L$0;
    public v_2 L$1;
    public RecordingInput L$2;
    public int label;
    public Object result;
    public final BroadcastEngine this$0;

    public StartRecordingContinuation(BroadcastEngine broadcastEngine, ContinuationFrame continuation) {
        super(continuation);
        this.this$0 = broadcastEngine;
    }

    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object startRecording = this.this$0.startRecording(null, null, null, this);
        // The suspension marker is handed back unchanged; any other value is wrapped in a
        // ResultBox.
        return startRecording == SuspendMarker.COROUTINE_SUSPENDED ? startRecording : new ResultBox(startRecording);
    }
}
