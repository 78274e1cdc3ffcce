package app.broadcast;

import android.media.AudioRecord;
import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import app.function.Function2;
import continuations.SuspendContinuation;
import core.UnitValue;
import p8.CoroutineLaunchers;
import coroutines.TaskScope;
import frames.SuspendLambdaFrame;
import intrinsics.SuspendMarker;
import results.ResultChecks;

/**
 * Suspend body that reads PCM from the engine's AudioRecord and queues each chunk into
 * audioEncoder.
 */
public final class AudioReadLoop extends SuspendLambdaFrame implements Function2 {
    public Object scope;
    public final BroadcastEngine recorder;

    public AudioReadLoop(BroadcastEngine broadcastEngine, SuspendContinuation continuation) {
        super(2, continuation);
        this.recorder = broadcastEngine;
    }

    /**
     * Each invocation gets a fresh frame, carrying its own scope.
     */
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        AudioReadLoop audioReadLoop = new AudioReadLoop(this.recorder, continuation);
        audioReadLoop.scope = value;
        return audioReadLoop;
    }

    public final Object invoke(Object value, Object continuation) {
        return ((AudioReadLoop) create((TaskScope) value, (SuspendContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(result);
        TaskScope taskScope = (TaskScope) this.scope;
        BroadcastEngine broadcastEngine = this.recorder;
        AudioRecord audioRecord = broadcastEngine.audioRecord;
        // If the recorder or the encoder is not set up, it returns before recording starts.
        if (audioRecord == null) {
            return UnitValue.INSTANCE;
        }
        MediaCodec mediaCodec = broadcastEngine.audioEncoder;
        if (mediaCodec == null) {
            return UnitValue.INSTANCE;
        }
        audioRecord.startRecording();
        // A read never exceeds 4096 bytes, and only the bytes actually read are queued.
        byte[] buffer = new byte[4096];
        // feed captured PCM into the encoder until the scope is cancelled
        while (CoroutineLaunchers.isScopeActive(taskScope)) {
            int read = audioRecord.read(buffer, 0, 4096);
            // A zero or negative result, which AudioRecord uses for error codes, is skipped and
            // the loop keeps polling.
            if (read > 0) {
                // It waits at most 10 ms (10,000 µs) for an input slot. If none is free, this
                // chunk is dropped.
                int dequeueInputBuffer = mediaCodec.dequeueInputBuffer(TimeUnit.MILLISECONDS.toMicros(10L));
                if (dequeueInputBuffer >= 0) {
                    ByteBuffer inputBuffer = mediaCodec.getInputBuffer(dequeueInputBuffer);
                    if (inputBuffer != null) {
                        inputBuffer.clear();
                    }
                    if (inputBuffer != null) {
                        inputBuffer.put(buffer, 0, read);
                    }
                    // MediaCodec takes presentation times in microseconds, so nanoTime is divided
                    // by 1000.
                    mediaCodec.queueInputBuffer(dequeueInputBuffer, 0, read, System.nanoTime() / 1000, 0);
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
