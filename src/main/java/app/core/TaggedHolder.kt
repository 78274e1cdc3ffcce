/*
 * A multi-role holder where `kind` decides what the untyped `slotA` and `slotB` hold, and each
 * method casts them to the types its own role needs. The roles include a messenger chosen from a
 * binder descriptor, a field list for `toString`, view edge matching, a camera repository, a
 * cross-process file lock, a serializer cache, stop-work scheduling, and error handling for
 * trigger registration and camera configuration. Constructors set `kind` once. `toString`,
 * `onError` and `postCallback` branch on it, while the other methods rely on the caller having
 * built the matching role. Calling a method meant for another role fails on its cast.
 */
package app.core

import android.content.Context
import android.os.Handler
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.view.View
import callbacks.ResultCallback
import camera.CameraFactory
import camera.CameraImpl
import camera.CaptureSession
import cameracore.SessionConfig
import cameracore.SurfaceClosedException
import classes.ClassMapping
import com.google.android.gms.internal.measurement.A_2
import com.google.android.gms.internal.measurement.n_2
import common.BoundFlags
import common.BoundsCallback
import errors.CameraAccessError
import errors.RepositoryException
import errors.StateError
import events.CallbackResult
import functions.UnaryFunction
import immutables.ElementSource
import immutables.ImmutableCopies
import ipc.BinderMessenger
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.KSerializer
import operations.BasicOperation
import operations.OperationFactory
import operations.Request
import operations.RequestOptions
import ops.Operation
import reflection.ClassRef
import runnables.TaggedTask
import scheduling.TaskExecutor
import serializers.CachedSerializer
import serializers.SerializerCache
import sources.OperationSource
import app.debug.StackTraceFilter
import support.Registry
import support.TaggedPair
import tasks.TaggedRunnable
import app.brivivia.ui.AppHelpers
import work.Processor
import work.WorkSpecId
import worktasks.StopWorkRunnable

/**
 * Multi-purpose holder; [kind] selects which of its roles the two slots serve.
 */
class TaggedHolder : SerializerCache, OperationFactory, A_2, StackTraceFilter, ResultCallback {
    /**
     * Holds the role's primary object, for example a `Processor`, `Messenger`, lock object, field
     * list, `BoundsCallback`, filter array, factory function or `FileChannel`.
     */
    @JvmField
    var slotA: Any? = null

    /**
     * Holds the role's companion object, for example an executor, map, `BoundFlags`, cache,
     * `Handler` or `FileLock`.
     */
    @JvmField
    var slotB: Any? = null

    /**
     * Set by every constructor and never changed afterwards.
     */
    @JvmField
    val kind: Int

    /**
     * Kind 13 provides the processor and executor that `scheduleStopWork` needs.
     */
    constructor(processor: Processor, workTaskExecutor: TaskExecutor) {
        kind = 13
        slotA = processor
        slotB = workTaskExecutor
    }

    /**
     * Kind 9 picks a wrapper from the binder's interface descriptor, so exactly one of the two
     * slots is non-null. Any other descriptor is logged and raises `RemoteException`.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        kind = 9
        val d: String? = binder.interfaceDescriptor
        if (Objects.equals(d, "android.os.IMessenger")) {
            slotA = Messenger(binder)
            slotB = null
        } else if (Objects.equals(d, "com.google.android.gms.iid.IMessengerCompat")) {
            slotB = BinderMessenger(binder)
            slotA = null
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: $d")
            throw RemoteException()
        }
    }

    /**
     * Kind 3 gets a lock object and an insertion-ordered map, used by `addCameras` and
     * `copyValues`. Every other kind gets a `HashMap` in `slotA` and leaves `slotB` null, so
     * `getUnmodifiableMap` builds its copy lazily.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            3 -> {
                slotA = Object()
                slotB = LinkedHashMap<Any, Any>()
                HashSet<Any>()
            }
            else -> {
                slotA = HashMap<Any, Any>()
            }
        }
    }

    /**
     * Stores both slots exactly as given. `acquireLock` uses this constructor with kind 20.
     */
    constructor(kind: Int, slotA: Any?, slotB: Any?, park: Boolean) {
        this.kind = kind
        this.slotA = slotA
        this.slotB = slotB
    }

    /**
     * Same as the previous constructor, but with `slotB` passed first.
     */
    constructor(slotB: Any?, kind: Int, slotA: Any?) {
        this.kind = kind
        this.slotA = slotA
        this.slotB = slotB
    }

    /**
     * Kind 11: `slotB`'s class name heads the `toString` output, and `slotA` collects the entries
     * added by `addField`.
     */
    constructor(n: Any?) {
        kind = 11
        slotB = n
        slotA = ArrayList<String>()
    }

    /**
     * Kind 7: one `BoundFlags` instance is overwritten on each `findViewInRange` or `isViewAtEdge`
     * call, so concurrent calls would share it.
     */
    constructor(d: BoundsCallback) {
        kind = 7
        slotA = d
        val c = BoundFlags()
        c.flags = 0
        slotB = c
    }

    /**
     * Kind 15: a filter array plus a fallback used by `filterStackTrace`.
     */
    constructor(a: Array<StackTraceFilter>) {
        kind = 15
        slotA = a
        slotB = androidx.lifecycle.a0_2(8)
    }

    /**
     * Kind 4: a serializer factory and a concurrent cache for `getSerializer`.
     */
    constructor(n: UnaryFunction) {
        kind = 4
        slotA = n
        slotB = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Kind 19 keeps the handler in `slotB`, which `postCallback` selects for this kind.
     */
    constructor(mOut: Handler) {
        kind = 19
        slotA = HashMap<Any, Any>()
        slotB = mOut
    }

    /**
     * Kind 1 stores an immutable copy of the source, so later changes to `z` are not seen.
     */
    constructor(z: ElementSource, park: IntArray?) {
        kind = 1
        slotA = ImmutableCopies.copyOf(z)
        slotB = park
    }

    /**
     * Builds the entry from the name, "=" and the value's text. A null value becomes the text
     * "null".
     */
    fun addField(value: Any?, name: String?) {
        (slotA as ArrayList<String?>).add(android.gov.nist.core.a.k(name, "=", value.toString()))
    }

    /**
     * Kind 11 joins the entries with ", " only between items. For entries "a=1" and "b=2" on a
     * `Foo`, the result is "Foo{a=1, b=2}".
     */
    override fun toString(): String {
        when (kind) {
            10 -> return "Bounds{lower=$slotA upper=$slotB}"
            11 -> {
                val sb = StringBuilder(100)
                sb.append(slotB!!.javaClass.simpleName)
                sb.append('{')
                val size = (slotA as ArrayList<String?>).size
                for (i in 0 until size) {
                    sb.append((slotA as ArrayList<String?>)[i])
                    if (i < size - 1) {
                        sb.append(", ")
                    }
                }
                sb.append('}')
                return sb.toString()
            }
        }
            return super.toString()
    }

    /**
     * A trace of at most 1024 elements is returned unchanged. Otherwise the filters run while the
     * result is still longer than 1024, with the loop bound limiting this to the first filter.
     */
    override fun filterStackTrace(stackTrace: Array<StackTraceElement?>): Array<StackTraceElement?> {
        if (stackTrace.size <= 1024) {
            return stackTrace
        }
        var a = stackTrace
        val filters = slotA as Array<StackTraceFilter?>?
        val c0 = 0
        val count = 1
        var i = c0
        while (i < count) {
            val filter = filters!![i]
            if (a.size <= 1024) {
                break
            }
            a = filter!!.filterStackTrace(stackTrace)
            i++
        }
        // Whatever is still over 1024 goes to the fallback held in `slotB`.
        if (a.size > 1024) {
            a = (slotB as androidx.lifecycle.a0_2).c(a)
        }
        return a
    }

    /**
     * Visits indices from `directionStart` up to `directionEnd` exclusive, stepping by +1 or -1.
     * For example, 0 to 3 visits 0, 1, 2, while 3 to 0 visits 3, 2, 1. Equal bounds visit nothing
     * and return null.
     */
    fun findViewInRange(
        directionStart: Int,
        directionEnd: Int,
        acceptableEdgeFlags: Int,
        acceptableEdgeFlagsIgnoreBlocking: Int
    ): View? {
        var d = slotA as BoundsCallback
        val start: Int = d.parentStart()
        val end: Int = d.parentEnd()
        val diff = if (directionEnd > directionStart) 1 else -1
        var outOfBoundsCandidate: View? = null
        var i = directionStart
        while (i != directionEnd) {
            val child = d.childAt(i)
            val childStart = d.childStart(child)
            val childEnd = d.childEnd(child)
            with(slotB as BoundFlags) {
                this.parentStart = start
                this.parentEnd = end
                this.childStart = childStart
                this.childEnd = childEnd
                // A zero flag set skips that test. The first child that matches
                // `acceptableEdgeFlags` is returned at once.
                if (acceptableEdgeFlags != 0) {
                    this.flags = acceptableEdgeFlags
                    if (matches()) {
                        return child
                    }
                }
                // A match here does not stop the walk, so the last child matching these flags wins
                // when no strict match is found.
                if (acceptableEdgeFlagsIgnoreBlocking != 0) {
                    this.flags = acceptableEdgeFlagsIgnoreBlocking
                    if (matches()) {
                        outOfBoundsCandidate = child
                    }
                }
                i += diff
            }
        }
        return outOfBoundsCandidate
    }

    /**
     * Uses the same bounds test as `findViewInRange`, but with a fixed flag mask instead of
     * caller-supplied flags.
     */
    fun isViewAtEdge(view: View): Boolean {
        with(slotA as BoundsCallback) {
            val boxStart: Int = parentStart()
            val boxEnd: Int = parentEnd()
            val start: Int = childStart(view)
            val end: Int = childEnd(view)
            with(slotB as BoundFlags) {
                this.parentStart = boxStart
                this.parentEnd = boxEnd
                this.childStart = start
                this.childEnd = end
                // fixed edge-flag mask
                this.flags = 24579
                return matches()
            }
        }

    }

    /**
     * Copies the map's values while holding `slotA`, the same lock that `addCameras` uses. Callers
     * can then iterate the copy without the lock.
     */
    val copyValues: LinkedHashSet<Any?>?
        get() {
            synchronized(slotA!!) {
                return LinkedHashSet<Any?>(
                    (slotB as LinkedHashMap<Any, Any?>).values
                )
            }
        }

    /**
     * Acts only when the session status is 2 and the camera state is 9, moving the state to 10.
     * Otherwise it does nothing.
     */
    override fun onConfigured(result: Any?) {
        if ((slotB as CameraImpl).session.status == 2) {
            if ((slotB as CameraImpl).state == 9) {
                (slotB as CameraImpl).setState(10)
            }
        }
    }

    /**
     * Kind 0 handles a failed trigger registration. Every other kind treats the error as a camera
     * configuration failure.
     */
    override fun onError(th: Throwable) {
        when (kind) {
            0 -> {
                val frontend = slotB as FrontendService
                frontend.checkOnWorkerThread()
                // The in-progress flag is cleared before the retry decision, so a later
                // registration can start.
                frontend.registrationInProgress = false
                val host = frontend.host as MeasurementHost
                if (host.config.isEnabled(null, Flags.REGISTER_TRIGGER_RETRY)) {
                    val t: Int
                    // Classification yields t = 1, 2 or 3. t = 1 applies to an
                    // `IllegalStateException`, "garbage collected" or
                    // `ServiceUnavailableException` with a non-null message, and a "Background"
                    // message also marks the app restricted. t = 3 applies to a
                    // `SecurityException` whose message does not end with READ_DEVICE_CONFIG.
                    // Everything else is t = 2, as is every error when classification is off.
                    if (host.config.isEnabled(null, Flags.CLASSIFY_TRIGGER_ERRORS)) {
                        val message: String? = th.message
                        frontend.backgroundRestricted = false
                        t = if (message != null && (th is IllegalStateException || message.contains("garbage collected") || th.javaClass.simpleName == "ServiceUnavailableException")) {
                            if (message.contains("Background")) {
                                frontend.backgroundRestricted = true
                            }
                            1
                        } else {
                            if (message != null && th is SecurityException) {
                                if (!message.endsWith("READ_DEVICE_CONFIG")) {
                                    3
                                } else {
                                    2
                                }
                            } else {
                                2
                            }
                        }
                    } else {
                        t = 2
                    }
                    val trigger = slotA as TriggerUri?
                    when (t - 1) {
                        // A retriable error re-queues the trigger and resets the delay without
                        // scheduling anything.
                        0 -> {
                            val logger = frontend.logger()
                            val appId = Logger.safeArg(host.identity().appId())
                            val error = Logger.safeArg(th.toString())
                            logger.warnChannel.logPair("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", appId, error)
                            frontend.retryDelaySeconds = 1
                            frontend.pendingTriggers().add(trigger)
                        }
                        // The delay doubles after each scheduled retry: 1, 2, 4, 8, 16, 32
                        // seconds. After the 32-second retry the delay becomes 64, so the next
                        // failure resets it to 1 and only logs.
                        1 -> {
                            frontend.pendingTriggers().add(trigger)
                            if (frontend.retryDelaySeconds > 32) {
                                frontend.retryDelaySeconds = 1
                                val logger = frontend.logger()
                                val appId = Logger.safeArg(host.identity().appId())
                                val error = Logger.safeArg(th.toString())
                                logger.warnChannel.logPair("registerTriggerAsync failed. May try later. App ID, throwable", appId, error)
                            } else {
                                val logger = frontend.logger()
                                val appId = Logger.safeArg(host.identity().appId())
                                val delay = Logger.safeArg(frontend.retryDelaySeconds.toString())
                                val error = Logger.safeArg(th.toString())
                                logger.warnChannel.logTriple("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, error)
                                val j = frontend.retryDelaySeconds.toLong()
                                // The delayed task is created once and reused for later schedules.
                                if (frontend.retryTask == null) {
                                    frontend.retryTask = DelayedTask(frontend, host, 0)
                                }
                                frontend.retryTask!!.schedule(j * 1000)
                                frontend.retryDelaySeconds = frontend.retryDelaySeconds shl 1
                            }
                        }
                        // A permanent error stores the trigger's timestamp under its storage key,
                        // resets the delay and moves on to the next trigger. The trigger must be
                        // non-null here.
                        2 -> {
                            val logger = frontend.logger()
                            val appId = Logger.safeArg(host.identity().appId())
                            logger.errorChannel.logPair("registerTriggerAsync failed. Dropping URI. App ID, Throwable", appId, th)
                            val timestamps = frontend.storage().loadTriggerTimestamps()
                            val timestamp = trigger!!.timestamp
                            timestamps.put(trigger.storageKey, timestamp)
                            frontend.storage().saveTriggerTimestamps(timestamps)
                            frontend.retryDelaySeconds = 1
                            frontend.processNextTrigger()
                        }
                    }
                } else {
                    // With retries disabled, the method moves to the next trigger and logs the
                    // error.
                    frontend.processNextTrigger()
                    frontend.logger().errorChannel.logThrowable(th, "registerTriggerAsync failed with throwable")
                }
            }
            else -> {
                // Finds the first active session config that contains the closed surface. If that
                // config has an error listener, the listener is posted to the main thread. If no
                // listener is found, nothing else happens.
                if (th is SurfaceClosedException) {
                    val impl = slotB as CameraImpl
                    val surface = th.surface
                    var config: SessionConfig? = null
                    for (candidate in impl.useCases.activeConfigs() as Collection<SessionConfig>) {
                        if (candidate.surfaces().contains(surface)) {
                            config = candidate
                            break
                        }
                    }
                    if (config != null) {
                        val camera = slotB as CameraImpl
                        val executor = AppHelpers.mainThreadExecutor()
                        val listener = config.errorListener
                        if (listener != null) {
                            camera.debugLog("Posting surface closed", Throwable())
                            executor.execute(TaggedRunnable(listener, 21, config))
                            return
                        }
                    }
                } else if (th is CancellationException) {
                    (slotB as CameraImpl).debugLog("Unable to configure camera cancelled", null)
                } else {
                    // Only a camera in state 9 is moved to an error state. The capture session is
                    // reset only if the failed session in `slotA` is still the camera's current
                    // one, compared by reference.
                    if ((slotB as CameraImpl).state == 9) {
                        (slotB as CameraImpl).setStateWithError(9, StateError(4, th), true)
                    }
                    AppHelpers.logError(
                            "Camera2CameraImpl",
                            "Unable to configure camera " + (slotB as CameraImpl), th
                    )
                    (slotB as CameraImpl).let {
                        if (it.captureSession === slotA as CaptureSession?) {
                            it.resetCaptureSession()
                        }
                    }
                }
            }
        }
    }

    /**
     * Frees what `acquireLock` obtained: first the lock, then the channel. An `IOException` from
     * either call is logged and not rethrown.
     */
    fun release() {
        try {
            (slotB as FileLock).release()
            (slotA as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * The stop runs on the work executor, not on the caller's thread.
     */
    fun scheduleStopWork(workSpecId: WorkSpecId, reason: Int) {
        val stopWork = StopWorkRunnable(slotA as Processor, workSpecId, false, reason)
        (slotB as TaskExecutor).execute(stopWork)
    }

    /**
     * Uses `slotB` for kind 19 and `slotA` otherwise. With no handler, the result is dropped.
     */
    fun postCallback(result: CallbackResult?) {
        val handler = (if (kind == 19) slotB else slotA) as Handler?
        if (handler != null) {
            handler.post(TaggedTask(this, 29, result))
        }
    }

    /**
     * Iterates a copy of the factory's ids while holding `slotA`. A `CameraAccessError` is
     * wrapped, and cameras added before the failure stay in the map.
     */
    @Throws(RepositoryException::class)
    fun addCameras(factory: CameraFactory) {
            synchronized((slotA!!)) {
                try {
                    for (cameraId in LinkedHashSet<String?>(factory.cameraIds)) {
                        AppHelpers.logDebug(
                            "CameraRepository",
                            "Added camera: $cameraId"
                        )
                        (slotB as LinkedHashMap<Any?, Any?>).put(
                            cameraId,
                            factory.getCamera(cameraId)
                        )
                    }
                } catch (e: CameraAccessError) {
                    throw RepositoryException(e)
                }
            }
    }


    @Synchronized
    fun getUnmodifiableMap(): Map<Any?, Any?>? {
        if(slotB as Map<Any?, Any?>? == null)
            slotB = Collections.unmodifiableMap(HashMap<Any?, Any?>((slotA as HashMap<Any?, Any?>)))
        return slotB as Map<Any?, Any?>?
    }

    /**
     * Wraps the built operation together with the list in `slotB`, tagged 7.
     */
    override fun buildOperation(): Operation? {
        val c = (slotA as OperationSource).buildOperation()
        val list = slotB as List<*>?
        return TaggedPair(c, 7, list)
    }

    /**
     * The `slotA` cast only checks its type. The new operation is built from the request and
     * options, then wrapped like `buildOperation`'s.
     */
    override fun createOperation(request: Request?, captureConfig: RequestOptions?): Operation? {
        slotA as OperationSource
        val requestHolder = BasicOperation(request, captureConfig)
        val list = slotB as List<*>?
        return TaggedPair(requestHolder, 7, list)
    }


    /**
     * The cache is keyed by the Java class of `d`. On a miss the factory may run in several
     * threads at once, but `putIfAbsent` makes every caller return the first stored instance.
     */
    override fun getSerializer(d: ClassRef): KSerializer<*>? {

        val cache = slotB as ConcurrentHashMap<Any, Any>
        val key = ClassMapping.javaClassOf(d)
        var ser = cache[key]
        if (ser == null) {
            ser = CachedSerializer((slotA as UnaryFunction).invoke(d) as KSerializer<*>)
            val existing = cache.putIfAbsent(key, ser)
            if (existing != null) {
                ser = existing
            }
        }
        return (ser as CachedSerializer).serializer

    }

    /**
     * Works on a copy of the registry in `slotA`, so the original is unchanged. It puts the value
     * under the key in `slotB` and marks that key true in the copy's flags.
     */
    override fun g(value: n_2?): Registry {
            val asm = (slotA as Registry).copy()
            val key = slotB as String?
            asm.put(key, value)
            (asm.flags as HashMap<String?, Boolean>)[key] = true
            return asm
    }

    companion object {
        /**
         * Opens or creates "generatefid.lock" in the files directory and waits in
         * `FileChannel.lock()` for the exclusive lock. Failures are logged rather than thrown.
         */
        @JvmStatic
        fun acquireLock(context: Context): TaggedHolder? {
            var fd: FileChannel? = null
            var lock: FileLock? = null
            try {
                val f = File(context.filesDir, "generatefid.lock")
                val raf = RandomAccessFile(f, "rw")
                fd = raf.channel
                lock = fd.lock()
            } catch (e: IOException) {
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            } catch (e: Error) {
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            } catch (e: OverlappingFileLockException) {
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            }
            // Without a lock, any opened channel is closed and null is returned. Otherwise the
            // channel and lock are returned in a kind 20 holder for `release`.
            if (lock == null) {
                try {
                    lock?.release()
                } catch (ignored: IOException) {

                }
                try {
                    fd?.close()
                } catch (ignored: IOException) {

                }
                return null
            }
            return TaggedHolder(20, fd, lock, false)
        }
    }

}
