package app.achievements

import actions.openHelp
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
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import buttons.AppButton
import camera.CameraCharacteristicsHolder
import checks.Checks
import core.QuirkList
import fields.CodeInputField
import fields.LabeledTextField
import icons.emailIcon
import logging.DebugLog
import app.home.AuthViewModel
import login.CodeSent
import login.LoginFailed
import login.LoginLoading
import login.LoginSucceeded
import quirks.QuirkSettingsProvider
import quirks.QuirkSettingsValue
import runners.TaskRunnable
import app.feed2.ButtonVariant
import sync.CountDownLatchHolder
import tasks.CanceledCallback
import tasks.CountDownLatchTask
import tasks.Listener
import tasks.ListenerExecutors
import tasks.PendingTask
import theme.LocalAppColors
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

var notificationsActiveIcon: ImageVector? = null
var shieldIcon: ImageVector? = null

var imageVectorCache: ImageVector? = null

@Composable
fun EmailStep(
    email: String,
    onEmailChange: (String) -> Unit,
    errorMessage: String?,
    isLoading: Boolean,
    onContinue: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(2131886219),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(2131886218),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The field is disabled while loading; pressing Done clears focus first, which closes the
        // keyboard, then continues.
        LabeledTextField(
            value = email,
            onValueChange = onEmailChange,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(2131886145),
            placeholder = stringResource(2131886146),
            leadingIcon = emailIcon(),
            isError = errorMessage != null,
            errorMessage = errorMessage,
            enabled = !isLoading,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
                onContinue()
            })
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Continue stays disabled while the email is empty or a request is loading.
        AppButton(
            text = stringResource(2131886298),
            onClick = onContinue,
            modifier = Modifier.fillMaxWidth(),
            variant = ButtonVariant.Primary,
            enabled = email.length > 0 && !isLoading
        )
        Spacer(modifier = Modifier.height(16.dp))
        TextButton(onClick = { openHelp(context) }) {
            Text(stringResource(R.string.login_help))
        }
    }
}

@Composable
fun HighlightCard(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // The highlight colour is used at 15% opacity, so whatever lies behind the card shows through.
    BorderedCard(
        modifier = modifier,
        backgroundColor = LocalAppColors.current.highlight.copy(alpha = 0.15f),
        borderColor = LocalAppColors.current.outline,
        cornerRadius = 16.dp,
        content = content
    )
}

@Composable
fun BorderedCard(
    modifier: Modifier,
    backgroundColor: Color,
    borderColor: Color,
    borderWidth: Dp = 1.dp,
    cornerRadius: Dp,
    content: @Composable BoxScope.() -> Unit
) {
    val shape = RoundedCornerShape(cornerRadius)
    // clip comes before background so the fill is cut to the rounded shape; the border is drawn
    // with the same shape on top.
    Box(
        modifier = modifier
            .clip(shape)
            .background(backgroundColor)
            .border(borderWidth, borderColor, shape)
    ) {
        content()
    }
}

@Composable
fun LoginScreen(
    onLoginSuccess: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AuthViewModel = viewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    // email and code are held with remember, so they survive state changes but not recreation of
    // the activity.
    var email by remember { mutableStateOf("") }
    var code by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current

    // Keyed on uiState, so the check reruns on every state change and onLoginSuccess fires each
    // time the state becomes LoginSucceeded.
    LaunchedEffect(uiState) {
        if (uiState is LoginSucceeded) {
            onLoginSuccess()
        }
    }

    val isLoading = uiState is LoginLoading
    // The error text comes only from LoginFailed and is shown by whichever step is visible.
    val errorMessage = (uiState as? LoginFailed)?.message
    val codeSent = uiState is CodeSent

    Box(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding()
            .imePadding()
    ) {
        DecorativeBackground(null, 30, LocalAppColors.current.primary.copy(alpha = 0.2f), 0f, 0f, 0f)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeaderBadge(null, LocalAppColors.current.primary, 16.dp, 0.dp, false) {
                Icon(imageVector = filledShield(), contentDescription = null)
            }
            Spacer(modifier = Modifier.height(48.dp))
            // Both steps are driven by the same flag with opposite values, so only one is shown at
            // a time, apart from the enter and exit animations.
            AnimatedVisibility(
                visible = !codeSent,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                EmailStep(
                    email = email,
                    onEmailChange = { email = it },
                    errorMessage = errorMessage,
                    isLoading = isLoading,
                    onContinue = { viewModel.sendCode(email) }
                )
            }
            AnimatedVisibility(
                visible = codeSent,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                CodeStep(
                    email = email,
                    code = code,
                    onCodeChange = { code = it },
                    errorMessage = errorMessage,
                    isLoading = isLoading,
                    onVerify = { viewModel.verifyCode(email, code) },
                    onResend = { viewModel.sendCode(email) },
                    onBack = { viewModel.backToEmail() }
                )
            }
        }
        // Placed after the content column so the spinner is drawn above it inside the Box.
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = LocalAppColors.current.primary)
            }
        }
    }
}

@Composable
fun CodeStep(
    email: String,
    code: String,
    onCodeChange: (String) -> Unit,
    errorMessage: String?,
    isLoading: Boolean,
    onVerify: () -> Unit,
    onResend: () -> Unit,
    onBack: () -> Unit
) {
    // Keyed on code, so this runs after every edit and also on first composition; a code that is
    // already seven characters long when the step appears is submitted immediately.
    LaunchedEffect(code) {
        // A complete code is submitted without pressing the button
        if (code.length == 7) {
            onVerify()
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(2131886288),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium
        )
        val spacing = 8.dp
        Spacer(modifier = Modifier.height(spacing))
        Text(
            text = stringResource(2131886287, email),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(modifier = Modifier.height(32.dp))
        // Only the error flag goes to the field; the message itself is shown in the text below.
        CodeInputField(code, onCodeChange, Modifier.fillMaxWidth(), 0, errorMessage != null)
        if (errorMessage != null) {
            Spacer(modifier = Modifier.height(spacing))
            Text(
                text = errorMessage,
                color = LocalAppColors.current.error,
                style = MaterialTheme.typography.labelSmall
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // Uses the same seven-character rule as the auto-submit above, so the two checks have to
        // change together.
        AppButton(
            text = stringResource(2131886319),
            onClick = onVerify,
            modifier = Modifier.fillMaxWidth(),
            variant = ButtonVariant.Primary,
            enabled = code.length == 7 && !isLoading
        )
        Spacer(modifier = Modifier.height(16.dp))
        TextButton(onClick = onResend) {
            Text(stringResource(R.string.resend_code))
        }
        TextButton(onClick = onBack) {
            Text(stringResource(R.string.change_email))
        }
    }
}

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

fun filledNotificationsActive(): ImageVector {
    // Built on the first call and served from the top-level cache afterwards.
    notificationsActiveIcon?.let { return it }
    // The 24 by 24 viewport matches the 24 dp default size, so one path unit is one dp.
    val builder = ImageVector.Builder(
        name = "Filled.NotificationsActive",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    )
    val fill = SolidColor(Color.Black)
    val path = PathBuilder()
    path.moveTo(7.58f, 4.08f)
    path.lineTo(6.15f, 2.65f)
    path.curveTo(3.75f, 4.48f, 2.17f, 7.3f, 2.03f, 10.5f)
    path.horizontalLineToRelative(2.0f)
    path.curveToRelative(0.15f, -2.65f, 1.51f, -4.97f, 3.55f, -6.42f)
    path.close()
    path.moveTo(19.97f, 10.5f)
    path.horizontalLineToRelative(2.0f)
    path.curveToRelative(-0.15f, -3.2f, -1.73f, -6.02f, -4.12f, -7.85f)
    path.lineToRelative(-1.42f, 1.43f)
    path.curveToRelative(2.02f, 1.45f, 3.39f, 3.77f, 3.54f, 6.42f)
    path.close()
    path.moveTo(18.0f, 11.0f)
    path.curveToRelative(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f)
    path.lineTo(13.5f, 4.0f)
    path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
    path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
    path.verticalLineToRelative(0.68f)
    path.curveTo(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
    path.verticalLineToRelative(5.0f)
    path.lineToRelative(-2.0f, 2.0f)
    path.verticalLineToRelative(1.0f)
    path.horizontalLineToRelative(16.0f)
    path.verticalLineToRelative(-1.0f)
    path.lineToRelative(-2.0f, -2.0f)
    path.verticalLineToRelative(-5.0f)
    path.close()
    path.moveTo(12.0f, 22.0f)
    path.curveToRelative(0.14f, 0.0f, 0.27f, -0.01f, 0.4f, -0.04f)
    path.curveToRelative(0.65f, -0.14f, 1.18f, -0.58f, 1.44f, -1.18f)
    path.curveToRelative(0.1f, -0.24f, 0.15f, -0.5f, 0.15f, -0.78f)
    path.horizontalLineToRelative(-4.0f)
    path.curveToRelative(0.01f, 1.1f, 0.9f, 2.0f, 2.01f, 2.0f)
    path.close()
    builder.addPath(pathData = path.nodes, fillType = PathFillType.NonZero, fill = fill)
    return builder.build().also { notificationsActiveIcon = it }
}

fun filledShield(): ImageVector {
    // Built on the first call and served from the top-level cache afterwards.
    shieldIcon?.let { return it }
    val builder = ImageVector.Builder(
        name = "Filled.Shield",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    )
    val fill = SolidColor(Color.Black)
    val nodes = ArrayList<PathNode>(32)
    nodes.add(PathNode.MoveTo(12.0f, 1.0f))
    nodes.add(PathNode.LineTo(3.0f, 5.0f))
    nodes.add(PathNode.RelativeVerticalTo(6.0f))
    nodes.add(PathNode.RelativeCurveTo(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f))
    nodes.add(PathNode.RelativeCurveTo(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f))
    nodes.add(PathNode.VerticalTo(5.0f))
    nodes.add(PathNode.RelativeLineTo(-9.0f, -4.0f))
    nodes.add(PathNode.Close)
    builder.addPath(pathData = nodes, fillType = PathFillType.NonZero, fill = fill)
    return builder.build().also { shieldIcon = it }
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
