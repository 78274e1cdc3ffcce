/*
 * Static helpers around ObservableFuture: they wrap a ready value as a completed future, read a
 * finished future without losing interrupts, attach a success/failure callback, and chain a
 * transformation. addCallback and transform register listeners on the source future with a
 * caller-chosen executor, so the callback or transformer runs after the source completes. getDone
 * is how the callback listener reads the outcome.
 */
package tasks;

import android.javax.sip.o_2;

import app.backup.ChatUiKt;
import app.callbacks.ResultFuture;
import app.callbacks.ResultSetter;
import app.futures.ObservableFuture;
import app.brivivia.ui.AppHelpers;
import app.media.ComposeUiHelpers;
import app.ui.common.Config;
import app.ui.common.FutureRunnable;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class FutureUtils {

    public static <V> CompletedFuture immediateFuture(V value) {
        // A null value maps to the shared EMPTY instance; any other value gets a new
        // CompletedFuture of kind 0.
        if (value == null) {
            return CompletedFuture.EMPTY;
        }
        return new CompletedFuture(value, 0);
    }

    public static <V> ObservableFuture nonCancellationPropagating(ObservableFuture future) {
        // getClass() serves as a null check, throwing before any wrapping. A future that is
        // already done is returned unchanged.
        future.getClass();
        if (future.isDone()) {
            return future;
        }
        return ChatUiKt.resolveResult(new FutureWrapper(future, 0));
    }

    public static <V> V getDone(ObservableFuture future) throws ExecutionException {
        boolean isDone = future.isDone();
        // A precondition, not a wait: the future must already be done, and the failure message
        // includes the future's toString.
        ComposeUiHelpers.checkState("Future was expected to be done, " + future, isDone);
        return (V) getUninterruptibly(future);
    }

    // Waits through interrupts and restores the thread's interrupt flag afterwards.
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        // The flag records that at least one interrupt was swallowed, and the interrupt is
        // restored once, either before rethrowing or before returning. For example, two interrupts
        // followed by a value still set the flag only once, at the end.
        boolean interrupted = false;
        V v;
        while (true) {
            try {
                v = future.get();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        return v;
    }

    public static <I, O> void addCallback(boolean propagate, ObservableFuture future, ResultSetter resultSetter, Config executor) {
        // The three getClass calls reject nulls before any listener is registered.
        future.getClass();
        resultSetter.getClass();
        executor.getClass();
        o_2 callback = new o_2(resultSetter);
        // The listener is a kind-0 TaskRunnable: on the given executor it reads the outcome
        // through getDone and calls the callback's onSuccess or onFailure.
        future.addListener(new TaskRunnable(future, 0, callback), executor);
        // With propagate set, a second link runs on the shared pool when the setter's own future
        // completes. If the setter has no future, this step is skipped.
        if (propagate) {
            FutureRunnable runnable = new FutureRunnable(future, 2);
            Config sharedExecutor = AppHelpers.getSharedPool();
            ResultFuture resultFuture = resultSetter.future;
            if (resultFuture != null) {
                resultFuture.addListener(runnable, sharedExecutor);
            }
        }
    }

    public static <I, O> TransformFuture transform(ObservableFuture future, Transformer function, Executor executor) {
        // The TransformFuture is itself the listener on the source, so the transformation runs on
        // executor after the source completes. The returned future is handed back at once, still
        // pending.
        TransformFuture transformFuture = new TransformFuture(function, future);
        future.addListener(transformFuture, executor);
        return transformFuture;
    }
}
