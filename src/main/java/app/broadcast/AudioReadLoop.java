/*
 * Runs a capture loop that pulls PCM audio from the engine's AudioRecord and feeds it, chunk by
 * chunk, into the engine's audio MediaCodec until the coroutine scope stops being active. create
 * makes a fresh instance bound to the same engine and stores the scope. invoke chains create with
 * invokeSuspend. invokeSuspend does all the work in one pass and never suspends. The engine's
 * audioRecord and audioEncoder must both be set before the loop starts.
 */
package app.broadcast;

import android.media.AudioRecord;
import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class AudioReadLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final BroadcastEngine recorder;

    public AudioReadLoop(BroadcastEngine broadcastEngine, Continuation continuation) {
        super(2, continuation);
        this.recorder = broadcastEngine;
    }

    /**
     * Each call yields a new instance that shares the engine and holds the given scope, which
     * invokeSuspend later checks for cancellation.
     */
    public final Continuation create(Object value, Continuation continuation) {
        AudioReadLoop audioReadLoop = new AudioReadLoop(this.recorder, continuation);
        audioReadLoop.scope = value;
        return audioReadLoop;
    }

    public final Object invoke(Object value, Object continuation) {
        return ((AudioReadLoop) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed result, before either device is touched.
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope taskScope = (CoroutineScope) this.scope;
        BroadcastEngine broadcastEngine = this.recorder;
        AudioRecord audioRecord = broadcastEngine.audioRecord;
        // If either device is missing, the task ends with Unit and recording is never started.
        if (audioRecord == null) {
            return Unit.INSTANCE;
        }
        MediaCodec mediaCodec = broadcastEngine.audioEncoder;
        if (mediaCodec == null) {
            return Unit.INSTANCE;
        }
        audioRecord.startRecording();
        byte[] buffer = new byte[4096];
        // feed captured PCM into the encoder until the scope is cancelled
        while (CoroutineScopeKt.isActive(taskScope)) {
            // Reads at most 4096 bytes into the one reused buffer. A result of zero or a negative
            // error code is ignored, and the loop simply reads again.
            int read = audioRecord.read(buffer, 0, 4096);
            if (read > 0) {
                // Waits for a free encoder input slot for up to 10 ms, which toMicros turns into
                // 10000 microseconds as dequeueInputBuffer expects.
                int dequeueInputBuffer = mediaCodec.dequeueInputBuffer(TimeUnit.MILLISECONDS.toMicros(10L));
                // A negative index means no slot freed up in time. This chunk is then dropped, and
                // the next read overwrites the buffer.
                if (dequeueInputBuffer >= 0) {
                    ByteBuffer inputBuffer = mediaCodec.getInputBuffer(dequeueInputBuffer);
                    if (inputBuffer != null) {
                        // Clearing resets position and limit, so the copy starts at the beginning
                        // of the slot.
                        inputBuffer.clear();
                    }
                    if (inputBuffer != null) {
                        inputBuffer.put(buffer, 0, read);
                    }
                    // Queues exactly the bytes read with no flags, stamped with the current
                    // monotonic time in microseconds (nanoTime / 1000).
                    mediaCodec.queueInputBuffer(dequeueInputBuffer, 0, read, System.nanoTime() / 1000, 0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
