package app.achievements

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.AfRegionFlipHorizontallyQuirk
import androidx.camera.camera2.internal.compat.quirk.AspectRatioLegacyApi21Quirk
import androidx.camera.camera2.internal.compat.quirk.CamcorderProfileResolutionQuirk
import androidx.camera.camera2.internal.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureNoResponseQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckQuirk
import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk
import androidx.camera.camera2.internal.compat.quirk.FlashTooSlowQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFlashNotFireQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWashedOutImageQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk
import androidx.camera.camera2.internal.compat.quirk.IncorrectCaptureStateQuirk
import androidx.camera.camera2.internal.compat.quirk.JpegCaptureDownsizingQuirk
import androidx.camera.camera2.internal.compat.quirk.JpegHalCorruptImageQuirk
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraOutputConfigNullPointerQuirk
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraSurfaceCleanupQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.TemporalNoiseQuirk
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.camera2.internal.compat.quirk.YuvImageOnePixelShiftQuirk
import androidx.camera.core.impl.Quirk
import camera.CameraCharacteristicsHolder
import checks.Checks
import core.QuirkList
import logging.DebugLog
import quirks.QuirkSettingsProvider
import quirks.QuirkSettingsValue
import runners.TaskRunnable
import sync.CountDownLatchHolder
import tasks.CanceledCallback
import tasks.CountDownLatchTask
import tasks.Listener
import tasks.ListenerExecutors
import tasks.PendingTask
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

// Task awaiting and camera quirk loading, moved out of AppScreensKt.kt so the login screen there
// builds; these need the project's task and camera quirk classes, which are not in the tree.

/**
 * Blocks the calling thread until the task finishes, then returns its result or throws as
 * getTaskResult does.
 */
fun awaitTask(task: PendingTask): Any? {
    // Both checks run before any waiting starts, so a blocking wait is refused on the main thread
    // and on handler threads.
    Checks.notOnMainThread("Must not be called on the main application thread")
    Checks.notOnHandlerThread()
    Checks.nonNull(task, "Task must not be null")
    // A task that has already finished is answered straight away, without registering listeners.
    if (task.isComplete()) {
        return getTaskResult(task)
    }

    val countHolder = CountDownLatchHolder(28)
    val executor = ListenerExecutors.DEFAULT
    task.addOnSuccessListener(executor, countHolder)
    task.addOnFailureListener(executor, countHolder)
    val listener = Listener(executor, countHolder as CanceledCallback)
    task.listenerQueue.enqueue(listener)
    // Flushing after all three listeners are registered covers a task that completes between the
    // isComplete check and registration, so the holder is still notified and the wait below cannot
    // miss the outcome.
    task.flushIfComplete()

    (countHolder.latch as CountDownLatch).await()
    return getTaskResult(task)
}

/**
 * Same steps as awaitTask, except that the wait gives up after the given time with
 * TimeoutException.
 */
@Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
fun awaitTaskWithTimeout(task: PendingTask, timeout: Long, unit: TimeUnit): Any? {
    Checks.notOnMainThread("Must not be called on the main application thread")
    Checks.notOnHandlerThread()
    Checks.nonNull(task, "Task must not be null")
    Checks.nonNull(unit, "TimeUnit must not be null")
    if (task.isComplete()) {
        return getTaskResult(task)
    }
    val latchTask = CountDownLatchHolder(28)
    val executor = ListenerExecutors.DEFAULT
    task.addOnSuccessListener(executor, latchTask)
    task.addOnFailureListener(executor, latchTask)
    val listener = Listener(executor, latchTask as CanceledCallback)
    task.listenerQueue.enqueue(listener)
    task.flushIfComplete()
    // On timeout only the waiting stops; the task keeps running and the listeners registered above
    // stay attached.
    if (!(latchTask.latch as CountDownLatch).await(timeout, unit)) {
        throw TimeoutException("Timed out waiting for Task")
    }
    return getTaskResult(task)
}

fun callAsync(executor: Executor?, callable: Callable<*>): PendingTask {
    Checks.nonNull(executor, "Executor must not be null")
    val task = PendingTask()
    // The task is returned at once; the callable runs later on the executor, and the caller
    // observes its outcome through the task.
    executor!!.execute(TaskRunnable(task, 25, callable))

    return task
}

fun forResult(result: Any?): PendingTask {
    // The task is complete before it is returned, so awaiting it takes the immediate path.
    val task = PendingTask()
    task.setResult(result)

    return task
}

fun loadCameraQuirks(characteristics: CameraCharacteristicsHolder): QuirkList {
    val settingsProvider = QuirkSettingsProvider.instance
    val settings: QuirkSettingsValue
    try {
        // Reads the current settings synchronously on the calling thread before any quirk is
        // checked.
        settings = settingsProvider.observable.fetchData().get() as QuirkSettingsValue
    } catch (e1: ExecutionException) {
        // Both checked failures of the settings fetch become AssertionError, so callers of this
        // function never see a checked exception.
        throw AssertionError(
            "Unexpected error in QuirkSettings StateObservable",
            e1
        )
    } catch (e1: InterruptedException) {
        throw AssertionError(
            "Unexpected error in QuirkSettings StateObservable",
            e1
        )
    }
    val list = ArrayList<Quirk>()
    val hardwareLevelKey = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
    val aeLevel = characteristics.get(hardwareLevelKey) as Int?
    if (settings.shouldEnable(AeFpsRangeLegacyQuirk::class.java, aeLevel != null && aeLevel == 2)) {
        list.add(AeFpsRangeLegacyQuirk(characteristics))
    }
    characteristics.get(hardwareLevelKey)
    // The default passed is false, so this quirk is added only when the settings turn it on.
    if (settings.shouldEnable(AspectRatioLegacyApi21Quirk::class.java, false)) {
        list.add(AspectRatioLegacyApi21Quirk())
    }
    // Case conversion uses Locale.US so device names map the same way in every user locale; under
    // Turkish rules, for example, dotted and dotless i would change the lowercase and uppercase
    // results.
    val locale = Locale.US
    if (settings.shouldEnable(
            JpegHalCorruptImageQuirk::class.java,
            JpegHalCorruptImageQuirk.a.contains(Build.DEVICE.lowercase(locale))
        )
    ) {
        list.add(JpegHalCorruptImageQuirk())
    }
    val model = Build.MODEL
    // Model lists are compared in lowercase here and in uppercase for other quirks, so each list
    // has to hold its entries in the case its check uses. LENS_FACING is cast to a non-null Int,
    // so a camera reporting no facing fails with an exception.
    var enable = JpegCaptureDownsizingQuirk.a.contains(model.lowercase(locale)) &&
        (characteristics.get(CameraCharacteristics.LENS_FACING) as Int) == 0
    if (settings.shouldEnable(JpegCaptureDownsizingQuirk::class.java, enable)) {
        list.add(JpegCaptureDownsizingQuirk())
    }
    val camcorderLevel = characteristics.get(hardwareLevelKey) as Int?
    if (settings.shouldEnable(
            CamcorderProfileResolutionQuirk::class.java,
            camcorderLevel != null && camcorderLevel == 2
        )
    ) {
        val quirk = CamcorderProfileResolutionQuirk()
        characteristics.streamConfigurationMap()
        list.add(quirk)
    }
    val hardware = Build.HARDWARE
    enable = ("samsungexynos7420".equals(hardware, ignoreCase = true) ||
        "universal7420".equals(hardware, ignoreCase = true)) &&
        (characteristics.get(CameraCharacteristics.LENS_FACING) as Int) == 1
    if (settings.shouldEnable(CaptureNoResponseQuirk::class.java, enable)) {
        list.add(CaptureNoResponseQuirk())
    }
    val outputConfigLevel = characteristics.get(hardwareLevelKey) as Int?
    if (settings.shouldEnable(
            LegacyCameraOutputConfigNullPointerQuirk::class.java,
            outputConfigLevel != null && outputConfigLevel == 2
        )
    ) {
        list.add(LegacyCameraOutputConfigNullPointerQuirk())
    }
    val cleanupLevel: Int?
    enable = Build.VERSION.SDK_INT < 29 &&
        characteristics.get(hardwareLevelKey).also { cleanupLevel = it as Int? } != null &&
        cleanupLevel == 2
    if (settings.shouldEnable(LegacyCameraSurfaceCleanupQuirk::class.java, enable)) {
        list.add(LegacyCameraSurfaceCleanupQuirk())
    }
    enable = ImageCaptureWashedOutImageQuirk.a.contains(model.uppercase(locale)) &&
        (characteristics.get(CameraCharacteristics.LENS_FACING) as Int) == 1
    if (settings.shouldEnable(ImageCaptureWashedOutImageQuirk::class.java, enable)) {
        list.add(ImageCaptureWashedOutImageQuirk())
    }
    enable = CameraNoResponseWhenEnablingFlashQuirk.a.contains(model.uppercase(locale)) &&
        (characteristics.get(CameraCharacteristics.LENS_FACING) as Int) == 1
    if (settings.shouldEnable(CameraNoResponseWhenEnablingFlashQuirk::class.java, enable)) {
        list.add(CameraNoResponseWhenEnablingFlashQuirk())
    }
    val brand = Build.BRAND
    // && binds tighter than ||, so each line is one brand and model pair, and only both matching
    // together counts.
    enable = "motorola".equals(brand, ignoreCase = true) && "MotoG3".equals(model, ignoreCase = true) ||
        "samsung".equals(brand, ignoreCase = true) && "SM-G532F".equals(model, ignoreCase = true) ||
        "samsung".equals(brand, ignoreCase = true) && "SM-J700F".equals(model, ignoreCase = true) ||
        "samsung".equals(brand, ignoreCase = true) && "SM-A920F".equals(model, ignoreCase = true) ||
        "samsung".equals(brand, ignoreCase = true) && "SM-J415F".equals(model, ignoreCase = true) ||
        "xiaomi".equals(brand, ignoreCase = true) && "Mi A1".equals(model, ignoreCase = true)
    if (settings.shouldEnable(YuvImageOnePixelShiftQuirk::class.java, enable)) {
        list.add(YuvImageOnePixelShiftQuirk())
    }

    // The first matching model prefix decides
    enable = FlashTooSlowQuirk.a.any { Build.MODEL.uppercase(Locale.US).startsWith(it as String) } &&
        (characteristics.get(CameraCharacteristics.LENS_FACING) as Int) == 1
    if (settings.shouldEnable(FlashTooSlowQuirk::class.java, enable)) {
        list.add(FlashTooSlowQuirk())
    }
    enable = Build.BRAND.equals("SAMSUNG", ignoreCase = true) && Build.VERSION.SDK_INT < 33 &&
        (characteristics.get(CameraCharacteristics.LENS_FACING) as Int) == 0
    if (settings.shouldEnable(AfRegionFlipHorizontallyQuirk::class.java, enable)) {
        list.add(AfRegionFlipHorizontallyQuirk())
    }
    val secondarySessionLevel = characteristics.get(hardwareLevelKey) as Int?
    if (settings.shouldEnable(
            ConfigureSurfaceToSecondarySessionFailQuirk::class.java,
            secondarySessionLevel != null && secondarySessionLevel == 2
        )
    ) {
        list.add(ConfigureSurfaceToSecondarySessionFailQuirk())
    }
    val orientationLevel = characteristics.get(hardwareLevelKey) as Int?
    if (settings.shouldEnable(
            PreviewOrientationIncorrectQuirk::class.java,
            orientationLevel != null && orientationLevel == 2
        )
    ) {
        list.add(PreviewOrientationIncorrectQuirk())
    }
    val sessionStuckLevel = characteristics.get(hardwareLevelKey) as Int?
    if (settings.shouldEnable(
            CaptureSessionStuckQuirk::class.java,
            sessionStuckLevel != null && sessionStuckLevel == 2
        )
    ) {
        list.add(CaptureSessionStuckQuirk())
    }
    val flashModel = Build.MODEL
    // A model in list b counts only with facing 0, while a model in list a counts for any facing.
    val flashNotFireBack = ImageCaptureFlashNotFireQuirk.b.contains(flashModel.lowercase(locale)) &&
        (characteristics.get(CameraCharacteristics.LENS_FACING) as Int) == 0
    val flashNotFireListed = ImageCaptureFlashNotFireQuirk.a.contains(flashModel.lowercase(locale))
    if (settings.shouldEnable(ImageCaptureFlashNotFireQuirk::class.java, flashNotFireBack || flashNotFireListed)) {
        list.add(ImageCaptureFlashNotFireQuirk())
    }
    enable = ImageCaptureWithFlashUnderexposureQuirk.a.contains(flashModel.lowercase(locale)) &&
        (characteristics.get(CameraCharacteristics.LENS_FACING) as Int) == 1
    if (settings.shouldEnable(ImageCaptureWithFlashUnderexposureQuirk::class.java, enable)) {
        list.add(ImageCaptureWithFlashUnderexposureQuirk())
    }
    enable = ImageCaptureFailWithAutoFlashQuirk.a.contains(flashModel.lowercase(locale)) &&
        (characteristics.get(CameraCharacteristics.LENS_FACING) as Int) == 0
    if (settings.shouldEnable(ImageCaptureFailWithAutoFlashQuirk::class.java, enable)) {
        list.add(ImageCaptureFailWithAutoFlashQuirk())
    }
    val captureStateLevel = characteristics.get(hardwareLevelKey) as Int?
    if (settings.shouldEnable(
            IncorrectCaptureStateQuirk::class.java,
            captureStateLevel != null && captureStateLevel == 2
        )
    ) {
        list.add(IncorrectCaptureStateQuirk())
    }

    enable = Build.MODEL.uppercase(Locale.US) in TorchFlashRequiredFor3aUpdateQuirk.a &&
        (characteristics.get(CameraCharacteristics.LENS_FACING) as Int) == 0
    if (settings.shouldEnable(TorchFlashRequiredFor3aUpdateQuirk::class.java, enable)) {
        list.add(TorchFlashRequiredFor3aUpdateQuirk())
    }

    val manufacturer = Build.MANUFACTURER
    enable = "HUAWEI".equals(manufacturer, ignoreCase = true) && "HUAWEI ALE-L04".equals(Build.MODEL, ignoreCase = true) ||
        "Samsung".equals(manufacturer, ignoreCase = true) && "sm-j320f".equals(Build.MODEL, ignoreCase = true) ||
        "Samsung".equals(manufacturer, ignoreCase = true) && "sm-j700f".equals(Build.MODEL, ignoreCase = true) ||
        "Samsung".equals(manufacturer, ignoreCase = true) && "sm-j111f".equals(Build.MODEL, ignoreCase = true) ||
        "OPPO".equals(manufacturer, ignoreCase = true) && "A37F".equals(Build.MODEL, ignoreCase = true) ||
        "Samsung".equals(manufacturer, ignoreCase = true) && "sm-j510fn".equals(Build.MODEL, ignoreCase = true)
    if (settings.shouldEnable(PreviewStretchWhenVideoCaptureIsBoundQuirk::class.java, enable)) {
        list.add(PreviewStretchWhenVideoCaptureIsBoundQuirk())
    }
    // Matches on manufacturer alone, for every model and facing.
    if (settings.shouldEnable(
            PreviewDelayWhenVideoCaptureIsBoundQuirk::class.java,
            "Huawei".equals(manufacturer, ignoreCase = true)
        )
    ) {
        list.add(PreviewDelayWhenVideoCaptureIsBoundQuirk())
    }

    val videoBrand = Build.BRAND
    // The Pixel 4 XL entry ignores the brand and matches only on SDK 29; the Samsung entry matches
    // on Build.DEVICE rather than on the model.
    enable = "blu".equals(videoBrand, ignoreCase = true) && "studio x10".equals(Build.MODEL, ignoreCase = true) ||
        "itel".equals(videoBrand, ignoreCase = true) && "itel w6004".equals(Build.MODEL, ignoreCase = true) ||
        "vivo".equals(videoBrand, ignoreCase = true) && "vivo 1805".equals(Build.MODEL, ignoreCase = true) ||
        "positivo".equals(videoBrand, ignoreCase = true) && "twist 2 pro".equals(Build.MODEL, ignoreCase = true) ||
        "pixel 4 xl".equals(Build.MODEL, ignoreCase = true) && Build.VERSION.SDK_INT == 29 ||
        "motorola".equals(videoBrand, ignoreCase = true) && "moto e13".equals(Build.MODEL, ignoreCase = true) ||
        "samsung".equals(videoBrand, ignoreCase = true) &&
        ("gta8".equals(Build.DEVICE, ignoreCase = true) || "gta8wifi".equals(Build.DEVICE, ignoreCase = true))
    if (settings.shouldEnable(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk::class.java, enable)) {
        list.add(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk())
    }
    val snapshotModel = Build.MODEL
    enable = "Pixel 8".equals(snapshotModel, ignoreCase = true) &&
        (characteristics.get(CameraCharacteristics.LENS_FACING) as Int) == 0
    if (settings.shouldEnable(TemporalNoiseQuirk::class.java, enable)) {
        list.add(TemporalNoiseQuirk())
    }
    val snapshotHardware = Build.HARDWARE
    // Any one of these conditions is enough; the hardware checks match any name starting with the
    // given letters, after lowercasing.
    enable = snapshotModel.lowercase(Locale.US) in ImageCaptureFailedForVideoSnapshotQuirk.a ||
        Build.VERSION.SDK_INT >= 31 && "Spreadtrum".equals(Build.SOC_MANUFACTURER, ignoreCase = true) ||
        snapshotHardware.lowercase(Locale.US).startsWith("ums") ||
        "itel".equals(videoBrand, ignoreCase = true) && snapshotHardware.lowercase(Locale.US).startsWith("sp") ||
        "HUAWEI".equals(videoBrand, ignoreCase = true) && "FIG-LX1".equals(snapshotModel, ignoreCase = true)
    if (settings.shouldEnable(ImageCaptureFailedForVideoSnapshotQuirk::class.java, enable)) {
        list.add(ImageCaptureFailedForVideoSnapshotQuirk())
    }

    val quirks = QuirkList(list)
    DebugLog.d("CameraQuirks", "camera2 CameraQuirks = " + QuirkList.describe(quirks))
    return quirks
}

fun whenAllTasks(taskList: List<*>?): PendingTask {
    if (taskList != null && !taskList.isEmpty()) {
        for (task in taskList) {
            // Every entry is checked before any listener is attached, so a null anywhere fails the
            // call without the other tasks being half registered.
            if ((task as PendingTask?) == null) {
                throw NullPointerException("null tasks are not accepted")
            }
        }
        val task = PendingTask()
        // The count is the list size, one per entry; a task listed twice gets two sets of
        // listeners and is counted twice.
        val latchTask = CountDownLatchTask(taskList.size, task)
        for (item in taskList) {
            val pending = item as PendingTask
            val executor = ListenerExecutors.DEFAULT
            pending.addOnSuccessListener(executor, latchTask)
            pending.addOnFailureListener(executor, latchTask)
            val listener = Listener(executor, latchTask as CanceledCallback)
            pending.listenerQueue.enqueue(listener)
            pending.flushIfComplete()
        }
        return task
    }
    // A null or empty list gives a task that is already complete with a null result.
    return forResult(null)
}

@Throws(ExecutionException::class)
fun getTaskResult(task: PendingTask): Any? {
    // Success is checked first, then cancellation; any other outcome is rethrown wrapped in
    // ExecutionException. The shown callers reach this only once the task is complete.
    if (task.isSuccessful()) {
        return task.getResult()
    }
    if (task.canceled) {
        throw CancellationException("Task is already canceled")
    }
    throw ExecutionException(task.getException())
}
