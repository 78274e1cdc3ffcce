/*
 * A Runnable that packs many unrelated small jobs into one class. The kind code, fixed at
 * construction, picks a branch of run(), and the two mutable slots first and second carry that
 * branch's arguments, cast to the expected types where they are used. Branches deliver a finished
 * future's outcome to a callback, time out IPC requests, start animations, finish or track work
 * jobs, update foreground notifications, run measurement tasks on a worker thread, drain a bounded
 * dispatcher queue, and chain task continuations. Within run, only kind 17 writes a slot,
 * replacing second with the next queued task so the same object can be re-dispatched.
 */
package tasks;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.a0_2;
import androidx.work.Worker;

import app.anim.AnimationSpec;
import app.anim.ViewAnimations;
import app.checks.Checks;
import p8.CoroutineLaunchers;
import app.concurrent.CreatorEarnings;
import app.concurrent.JobHandle;
import app.concurrent.SuspendedCall;
import app.concurrent.TaskDispatcher;
import app.constraints.ConstraintListening;
import app.context.BlankContext;
import app.core.AppSnapshot;
import app.core.ConditionalProperty;
import app.core.ConsentType;
import app.core.DelayedTask;
import app.core.EventRecord;
import app.core.Logger;
import app.core.MeasurementRecorder;
import app.core.MeasurementRuntime;
import app.core.MeasurementUtils;
import app.core.PreferenceStore;
import app.core.RemoteConnection;
import app.core.RemoteService;
import app.core.ServiceContext;
import app.core.ServiceRunner;
import app.core.TaggedHolder;
import app.core.TriggerUri;
import app.core.UserProperty;
import app.core.UserSummary;
import app.coroutines.ResumableFunction;
import app.coroutines.SuspendSource;
import app.coroutines.ValueCollector;
import app.dispatch.BoundedDispatcher;
import app.errors.RequestException;
import app.foreground.ForegroundUpdateRunnable;
import app.foreground.ForegroundUpdateTask;
import app.foreground.ForegroundUpdater;
import app.functions.ValueConsumer;
import app.futures.ObservableFuture;
import app.game.ui.ForegroundDetails;
import app.game.ui.Supplier;
import app.game.ui.WorkLogger;
import app.heap.CancelListener;
import app.heap.ContinuationListener;
import app.heap.DefaultExecutors;
import app.heap.FailureListener;
import app.heap.SuccessContinuation;
import app.heap.TaskImpl;
import app.heap.TaskListener;
import app.heap.WrappedExecutionException;
import app.ipc.MessengerConnection;
import app.ipc.PendingRequest;
import app.lang.UnitValue;
import app.media.ComposeUiHelpers;
import app.media.WorkDefinition;
import app.runnables.ServiceCall;
import app.runner.NavRouteHandler;
import app.runner.NavRouteLambda;
import app.session.SessionHelper;
import app.tracking.WorkTracker;
import app.ui.common.Config;
import app.work.futures.CancelledState;
import app.work.futures.SettableWorkFuture;

import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class TaskRunnable implements Runnable {

    /**
     * Codes 0 to 20 each have a branch in run; any other value falls to the default branch.
     */
    public final int kind;

    public Object first;
    public Object second;

    /**
     * The no-argument form sets kind 11 and leaves both slots null, so they must be assigned
     * before run is called.
     */
    public TaskRunnable() {
        this.kind = 11;
    }

    public TaskRunnable(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Argument order here is second, kind, first, which differs from the four-argument
     * constructor's kind, first, second.
     */
    public TaskRunnable(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Only the view and the animator are kept, as kind 3 uses nothing else; the spec and the
     * holder are not stored.
     */
    public TaskRunnable(View view, AnimationSpec spec, TaggedHolder holder, ValueAnimator valueAnimator) {
        this.kind = 3;
        this.second = view;
        this.first = valueAnimator;
    }

    /**
     * The lock on the listener's target makes reading the listener and calling onFailure one step
     * for any code that also locks on target. A null listener means nothing is called, and the
     * task's exception must be non-null.
     */
    private final void notifyFailure() {
        synchronized (((TaskListener) this.first).target) {
            FailureListener listener = (FailureListener) ((TaskListener) this.first).listener;
            if (listener != null) {
                TaskImpl task = (TaskImpl) this.second;
                Exception exception = task.getException();
                Checks.checkNotNull(exception);
                listener.onFailure(exception);
            }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ResultCallback callback = (ResultCallback) this.first;
                Object value;
                try {
                    // The source future is expected to be done, since this branch runs as its
                    // completion listener.
                    value = FutureUtils.getDone((ObservableFuture) this.second);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    // An ExecutionException is unwrapped to its cause, and the wrapper itself is
                    // passed only when there is no cause.
                    if (cause == null) {
                        callback.onFailure(e);
                        return;
                    } else {
                        callback.onFailure(cause);
                        return;
                    }
                } catch (RuntimeException e) {
                    callback.onFailure(e);
                    return;
                } catch (Error e) {
                    callback.onFailure(e);
                    return;
                }
                // onSuccess sits outside the try, so an exception thrown by the callback is not
                // turned into a call to onFailure.
                callback.onSuccess(value);
                return;
            }

            case 1:
                ((ValueConsumer) this.second).accept(this.first);
                return;

            case 2: {
                MessengerConnection connection = (MessengerConnection) this.second;
                int requestId = ((PendingRequest) this.first).requestId;
                synchronized (connection) {
                    // The lookup is done under the connection lock. If a response already removed
                    // the request, nothing happens. Removing it before failing means a late
                    // response can no longer find it.
                    PendingRequest request = (PendingRequest) connection.pendingRequests.get(requestId);
                    if (request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        connection.pendingRequests.remove(requestId);
                        request.fail(new RequestException("Timed out waiting for response", null));
                        connection.unbindIfIdle();
                    }
                }
                return;
            }

            case 3:
                // The view is prepared before the animator starts, so the first frame sees the
                // prepared state.
                ViewAnimations.prepare((View) this.second);
                ((ValueAnimator) this.first).start();
                return;

            case 4:
                try {
                    ((Worker) this.first).getClass();
                    throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
                } catch (Throwable th) {
                    ((SettableWorkFuture) this.second).setException(th);
                    return;
                }

            case 5: {
                String name = (String) this.second;
                NavRouteLambda runner = (NavRouteLambda) this.first;
                try {
                    Exception failure;
                    try {
                        // A null result is only logged as a warning and leaves runner.result
                        // unchanged. Cancellation is logged at info level only when minimumLevel
                        // is at most 4, and interrupt or execution failures are logged as errors.
                        // The finally block calls finish on every path, including the early
                        // returns.
                        Supplier result = (Supplier) runner.resultFuture.get();
                        if (result == null) {
                            WorkLogger.get().warning(NavRouteLambda.TAG, runner.workSpec.workerClassName + " returned a null result. Treating it as a failure.");
                            return;
                        }
                        WorkLogger.get().debug(NavRouteLambda.TAG, runner.workSpec.workerClassName + " returned a " + result + ".");
                        runner.result = result;
                        return;
                    } catch (CancellationException e) {
                        WorkLogger logger = WorkLogger.get();
                        String tag = NavRouteLambda.TAG;
                        String message = name + " was cancelled";
                        if (logger.minimumLevel <= 4) {
                            Log.i(tag, message, e);
                        }
                        return;
                    } catch (InterruptedException e) {
                        failure = e;
                    } catch (ExecutionException e) {
                        failure = e;
                    }
                    WorkLogger.get().error(NavRouteLambda.TAG, name + " failed because it threw an exception/error", failure);
                } finally {
                    runner.finish();
                }
                return;
            }

            case 6: {
                NavRouteHandler handler = ((WorkTracker) this.first).workManager.processor;
                String workId = (String) this.second;
                WorkDefinition workSpec;
                // The spec is read under the handler's lock, and that lock is released before the
                // tracker's lock is taken, so this branch never holds both. Only specs with
                // constraints are tracked, and both maps are keyed by the same snapshot of the
                // spec.
                synchronized (handler.lock) {
                    NavRouteLambda runner = handler.findRunner(workId);
                    if (runner != null) {
                        workSpec = runner.workSpec;
                    } else {
                        workSpec = null;
                    }
                }
                if (workSpec != null && workSpec.hasConstraints()) {
                    synchronized (((WorkTracker) this.first).lock) {
                        WorkTracker tracker = (WorkTracker) this.first;
                        tracker.trackedWork.put(ComposeUiHelpers.toSnapshot(workSpec), workSpec);
                        WorkTracker listeningTracker = (WorkTracker) this.first;
                        JobHandle job = ConstraintListening.listen(listeningTracker.constraints, workSpec, (CreatorEarnings) listeningTracker.taskExecutor.dispatcher, listeningTracker);
                        ((WorkTracker) this.first).trackingJobs.put(ComposeUiHelpers.toSnapshot(workSpec), job);
                    }
                }
                return;
            }

            case 7:
                // If the outer future was already cancelled, nothing is done. Otherwise a missing
                // ForegroundDetails throws inside the try and so fails the outer future.
                if (!(((ForegroundUpdateRunnable) this.first).future.value instanceof CancelledState)) {
                    try {
                        ForegroundDetails details = (ForegroundDetails) ((SettableWorkFuture) this.second).get();
                        if (details == null) {
                            String message = "Worker was marked important (" + ((ForegroundUpdateRunnable) this.first).workSpec.workerClassName
                                    + ") but did not provide ForegroundInfo";
                            throw new IllegalStateException(message);
                        }
                        WorkLogger.get().debug(ForegroundUpdateRunnable.TAG, "Updating notification for " + ((ForegroundUpdateRunnable) this.first).workSpec.workerClassName);
                        ForegroundUpdateRunnable updateRunnable = (ForegroundUpdateRunnable) this.first;
                        SettableWorkFuture future = updateRunnable.future;
                        ForegroundUpdater updater = updateRunnable.updater;
                        Context context = updateRunnable.context;
                        UUID id = updateRunnable.worker.parameters.id;
                        updater.getClass();
                        // The update runs on the updater's executor, and setFuture makes the outer
                        // future finish with the outcome of this new future.
                        SettableWorkFuture updateFuture = new SettableWorkFuture();
                        ForegroundUpdateTask task = new ForegroundUpdateTask(updater, updateFuture, id, details, context, 0);
                        updater.taskExecutor.execute(task);
                        future.setFuture(updateFuture);
                    } catch (Throwable th) {
                        ((ForegroundUpdateRunnable) this.first).future.setException(th);
                    }
                }
                return;

            case 8:
                ((SuspendedCall) this.first).resumeOn((CreatorEarnings) this.second);
                return;

            case 9: {
                ((ServiceContext) this.second).checkReady();
                // When this check holds, the same runnable is posted to the scheduler instead of
                // running now.
                if (a0_2.g()) {
                    ((ServiceContext) this.second).scheduler().post(this);
                } else {
                    // scheduledAt is read and cleared before execute, so the task runs only if
                    // scheduledAt was non-zero, and a repeated run of this runnable for the same
                    // task does nothing.
                    boolean scheduled = ((DelayedTask) this.first).scheduledAt != 0L;
                    ((DelayedTask) this.first).scheduledAt = 0L;
                    if (scheduled) {
                        ((DelayedTask) this.first).execute();
                    }
                }
                return;
            }

            case 10: {
                UserSummary client = kotlin.reflect.jvm.internal.impl.builtins.a.k(((AppMeasurementDynamiteService) this.first).d);
                // A snapshot taken with false is enqueued with the receiver from second as a
                // kind-11 ServiceCall.
                AppSnapshot snapshot = client.snapshot(false);
                client.enqueue(new ServiceCall(client, snapshot, (V_2) this.second, 11, false));
                return;
            }

            case 11: {
                MeasurementRecorder recorder = (MeasurementRecorder) this.second;
                recorder.checkOnWorkerThread();
                // Nothing happens below API level 30, not even processTriggerUris.
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = recorder.preferences().triggerUriTimestamps();
                    for (TriggerUri triggerUri : (List<TriggerUri>) this.first) {
                        // Skip trigger URIs that are not newer than the stored timestamp for their source.
                        if (!timestamps.contains(triggerUri.source) || ((Long) timestamps.get(triggerUri.source)).longValue() < triggerUri.timestamp) {
                            // For example, with a stored timestamp of 100 for a source, a URI from
                            // that source stamped 100 is skipped and one stamped 150 is queued.
                            // processTriggerUris runs once after the loop, even if nothing was
                            // queued.
                            recorder.pendingTriggerUris().add(triggerUri);
                        }
                    }
                    recorder.processTriggerUris();
                }
                return;
            }

            case 12: {
                MeasurementRecorder recorder = (MeasurementRecorder) this.first;
                recorder.checkOnWorkerThread();
                recorder.checkInitialized();
                Bundle bundle = (Bundle) this.second;
                String string = bundle.getString("name");
                // The property name is required and must not be empty. If measurement is disabled,
                // the request is logged and dropped.
                Checks.checkNotEmpty(string);
                MeasurementRuntime runtime = (MeasurementRuntime) recorder.runtime;
                if (!runtime.isEnabled()) {
                    recorder.logger().infoLog.log("Conditional property not cleared since app measurement is disabled");
                    return;
                }
                UserProperty property = new UserProperty(0L, null, string, "");
                EventRecord expiredEvent;
                try {
                    MeasurementUtils utils = recorder.utils();
                    bundle.getString("app_id");
                    // If createEvent throws IllegalArgumentException for the expired-event fields,
                    // the whole request is dropped without logging.
                    expiredEvent = utils.createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
                } catch (IllegalArgumentException e) {
                    return;
                }
                // The clear is sent as a conditional property whose user property carries only the
                // name, with the timing and trigger fields copied from the bundle.
                ConditionalProperty conditionalProperty = new ConditionalProperty(bundle.getString("app_id"), "", property, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expiredEvent);
                runtime.serviceClient().sendConditionalProperty(conditionalProperty);
                return;
            }

            case 13: {
                SessionHelper sessionHelper = ((MeasurementRecorder) this.first).sessionHelper();
                Long sessionId;
                // There is no session id when analytics storage consent is denied, when the
                // session has expired at the current time, or when the stored id is 0.
                if (!sessionHelper.preferences().consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    sessionHelper.logger().debugLog.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    PreferenceStore preferences = sessionHelper.preferences();
                    ((MeasurementRuntime) sessionHelper.runtime).clock.getClass();
                    if (preferences.isSessionExpired(System.currentTimeMillis()) || sessionHelper.preferences().sessionId.get() == 0L) {
                        sessionId = null;
                    } else {
                        sessionId = Long.valueOf(sessionHelper.preferences().sessionId.get());
                    }
                }
                MeasurementRuntime runtime = (MeasurementRuntime) ((MeasurementRecorder) this.first).runtime;
                V_2 receiver = (V_2) this.second;
                if (sessionId != null) {
                    MeasurementUtils utils = runtime.utils;
                    MeasurementRuntime.requireReady(utils);
                    utils.sendLong(receiver, sessionId);
                    return;
                }
                // Without an id, the receiver is called with null, and a RemoteException from that
                // call is logged rather than thrown.
                try {
                    receiver.j(null);
                } catch (RemoteException e) {
                    Logger logger = runtime.logger;
                    MeasurementRuntime.requireAvailable(logger);
                    logger.errorLog.log(e, "getSessionId failed with exception");
                }
                return;
            }

            case 14: {
                MeasurementRecorder recorder = ((AppMeasurementDynamiteService) this.first).d.recorder;
                MeasurementRuntime.requireActive(recorder);
                TaggedHolder interceptor = (TaggedHolder) this.second;
                recorder.checkOnWorkerThread();
                recorder.checkInitialized();
                TaggedHolder current = recorder.eventInterceptor;
                // A new interceptor is accepted only if none is set yet. Setting the same instance
                // again passes the check, while replacing a different one fails it.
                if (interceptor != current) {
                    Checks.checkState("EventInterceptor already set.", current == null);
                }
                recorder.eventInterceptor = interceptor;
                return;
            }

            case 15:
                // Under the connection's lock, connecting is cleared in every case. The service is
                // installed, the idle timer started and the queue drained only if the client was
                // not already connected; otherwise the passed service goes unused.
                synchronized (((RemoteConnection) this.first)) {
                    ((RemoteConnection) this.first).connecting = false;
                    if (!((RemoteConnection) this.first).client.isConnected()) {
                        ((RemoteConnection) this.first).client.logger().verboseLog.log("Connected to remote service");
                        UserSummary client = ((RemoteConnection) this.first).client;
                        RemoteService service = (RemoteService) this.second;
                        client.checkOnWorkerThread();
                        client.service = service;
                        client.startIdleTimer();
                        client.drainQueue();
                    }
                }
                return;

            case 16: {
                ServiceRunner runner = (ServiceRunner) this.second;
                runner.ensureStarted();
                runner.scheduler().checkOnWorkerThread();
                ArrayList arrayList = runner.queuedTasks;
                // The queue is created on first use, then the task is appended and processQueue is
                // called.
                if (arrayList == null) {
                    arrayList = new ArrayList();
                    runner.queuedTasks = arrayList;
                }
                arrayList.add((Runnable) this.first);
                runner.processQueue();
                return;
            }

            case 17: {
                // Runs queued tasks in a row; after 16 of them, hands the rest back to the parent dispatcher if it wants them.
                int count = 0;
                BoundedDispatcher dispatcher;
                TaskDispatcher parent;
                while (true) {
                    try {
                        ((Runnable) this.second).run();
                    } catch (Throwable th) {
                        CoroutineLaunchers.handleException(BlankContext.INSTANCE, th);
                    }
                    dispatcher = (BoundedDispatcher) this.first;
                    Runnable next = dispatcher.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.second = next;
                    // Tasks 1 to 15 continue without asking. From the 16th on, the parent is asked
                    // after every task, and the loop keeps running here while it reports that
                    // dispatch is not needed.
                    if (++count < 16) {
                        continue;
                    }
                    parent = dispatcher.parent;
                    if (parent.isDispatchNeeded(dispatcher)) {
                        break;
                    }
                }
                // This runnable, with second already set to the next task, is handed to the parent
                // to go on later.
                parent.dispatch(dispatcher, this);
                return;
            }

            case 18: {
                ContinuationListener listener = (ContinuationListener) this.first;
                TaskImpl task;
                try {
                    // Unlike kind 20, a CancellationException here lands in the general Exception
                    // handler and fails the result task. A WrappedExecutionException is unwrapped
                    // only when its cause is an Exception.
                    task = (TaskImpl) listener.continuation.then((TaskImpl) this.second);
                } catch (WrappedExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        listener.resultTask.setException((Exception) e.getCause());
                        return;
                    } else {
                        listener.resultTask.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    listener.resultTask.setException(e);
                    return;
                }
                // A null continuation result is routed through the listener's onFailure, while
                // thrown exceptions go straight to resultTask.
                if (task == null) {
                    listener.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                Config executor = DefaultExecutors.SHARED;
                // The listener is registered for success, failure and cancellation on the shared
                // executor, and flush is called only after all three are registered.
                task.addSuccessListener(executor, listener);
                task.addFailureListener(executor, listener);
                TaskListener cancelListener = new TaskListener(executor, (CancelListener) listener);
                task.listeners.add(cancelListener);
                task.flush();
                return;
            }

            case 19:
                notifyFailure();
                return;

            case 20: {
                TaskListener pending = (TaskListener) this.first;
                TaskImpl task;
                try {
                    // The continuation gets the source task's result. If getResult throws a
                    // CancellationException, the pending task is cancelled rather than failed.
                    task = ((SuccessContinuation) pending.target).then(((TaskImpl) this.second).getResult());
                } catch (WrappedExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        pending.onFailure((Exception) e.getCause());
                        return;
                    } else {
                        pending.onFailure(e);
                        return;
                    }
                } catch (CancellationException e) {
                    pending.onCanceled();
                    return;
                } catch (Exception e) {
                    pending.onFailure(e);
                    return;
                }
                if (task == null) {
                    pending.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // As in kind 18, the pending listener is attached for success, failure and cancel
                // before flush is called.
                Config executor = DefaultExecutors.SHARED;
                task.addSuccessListener(executor, pending);
                task.addFailureListener(executor, pending);
                TaskListener cancelListener = new TaskListener(executor, (CancelListener) pending);
                task.listeners.add(cancelListener);
                task.flush();
                return;
            }

            default: {
                UnitValue unit = UnitValue.INSTANCE;
                ((ResumableFunction) (SuspendSource) this.second).invoke((ValueCollector) this.first, unit);
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 0 gets a custom string, naming the callback; every other kind uses Object's
        // default.
        switch (kind) {
            case 0:
                return TaskRunnable.class.getSimpleName() + "," + (ResultCallback) this.first;
            default:
                return super.toString();
        }
    }
}
