/*
 * Runs the broadcaster's screen from four LiveStreamViewModel flows: uiState (title and pending
 * actions), engineState (broadcast phase), statsState (live numbers) and errorState (engine
 * errors). Camera and microphone permission is checked on entry and again after the system dialog.
 * Each change of the granted flag relaunches StartPreviewCoroutine, which binds the camera into
 * the remembered PreviewView. The bottom button moves through grant, go live, connecting and end.
 * Ending goes through the confirmation dialog.
 */
package app.stream

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.broadcast.BroadcastState
import app.call.ClickHandler
import app.stream.ui.CameraPreviewAction
import app.stream.ui.ConnectingButton
import app.stream.ui.EndStreamIconButton
import app.stream.ui.EndStreamTextButton
import app.stream.ui.CancelButton
import app.stream.ui.GrantPermissionsButton
import app.stream.ui.LiveBadge
import app.stream.ui.LiveStreamViewModel
import app.stream.ui.StartPreviewCoroutine
import app.stream.ui.StreamScreenContent
import android.content.pm.PackageManager

/**
 * The broadcast of [streamId]: the camera preview, "GO LIVE" (which pushes to [rtmpServerUrl] with
 * [streamKey] and then tells the server), the live badge and stats while streaming, and ending it
 * after a confirmation. The view model reads the route's arguments itself.
 */
@Composable
fun BroadcastScreen(
    streamId: String?,
    streamKey: String?,
    rtmpServerUrl: String?,
    streamTitle: String?,
    configIndex: Int,
    onBack: () -> Unit = {},
    onScenesClick: () -> Unit = {},
    onAlertsClick: () -> Unit = {},
) {
    val viewModel: LiveStreamViewModel = hiltViewModel()
    val ui by viewModel.uiState.collectAsState()
    // The holder is kept as well as the delegated value because ClickHandler receives the State
    // object itself. That lets it see the phase at click time rather than a value captured at
    // composition.
    val engineStateHolder = viewModel.engineState.collectAsState()
    val engineState by engineStateHolder
    val stats by viewModel.statsState.collectAsState()
    val engineError by viewModel.errorState.collectAsState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered so the same native view is reused across recompositions. AndroidView's factory
    // returns it, and both camera actions bind into it.
    val previewView = remember { PreviewView(context) }
    // Starts true only when CAMERA and RECORD_AUDIO are both already granted. Either one missing
    // makes it false and brings up the grant button.
    val permitted = remember {
        mutableStateOf(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED })
    }
    // After the dialog, the flag is true only if every requested permission came back granted.
    val askPermissions = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted -> permitted.value = granted.values.all { it } }
    val confirmEnd = remember { mutableStateOf(false) }
    // Keyed on the permission flag, so the preview starts again once permissions are granted. The
    // coroutine also receives the flag's State.
    LaunchedEffect(permitted.value) { StartPreviewCoroutine(viewModel, context, lifecycleOwner, previewView, permitted)() }
    // While streaming, closing asks first.
    val close = ClickHandler(onBack, engineStateHolder, confirmEnd, 4)
    Box(modifier = Modifier.fillMaxSize()) {
        AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize())
        Column(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = close) { StreamScreenContent.CloseButton() }
                Text(ui.title, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                // CameraPreviewAction kind 0 drives this switch button and kind 1 drives GO LIVE.
                // Both get the same context, lifecycle owner and preview view.
                IconButton(onClick = CameraPreviewAction(viewModel, context, 0, lifecycleOwner, previewView)) { StreamScreenContent.CameraSwitchButton() }
                IconButton(onClick = onScenesClick) { StreamScreenContent.ScenesButton() }
                IconButton(onClick = onAlertsClick) { StreamScreenContent.AlertsButton() }
            }
            // The badge animates in and out with the STREAMING phase, while the stats lines below
            // appear and vanish at once.
            AnimatedVisibility(visible = engineState == BroadcastState.STREAMING) { LiveBadge() }
            if (engineState == BroadcastState.STREAMING) {
                // The two bitrates are summed and divided by 1000; for example, 2,500,000 plus
                // 128,000 shows as 2628 kbps. The fps is rounded to a whole number.
                Text("${(stats.videoBitrate + stats.audioBitrate) / 1000} kbps · ${"%.0f".format(stats.fps)} fps · ${stats.droppedFrames} dropped frames")
                // Uptime is shown in seconds; with whole-number milliseconds, 61,500 shows as 61s.
                Text("${stats.bytesSent} bytes sent · ${stats.uptimeMs / 1000}s")
            }
            (ui.error ?: engineError)?.let { Text(it) }
        }
        Row(modifier = Modifier.align(Alignment.BottomCenter).padding(24.dp), horizontalArrangement = Arrangement.Center) {
            // Order matters: missing permissions win over every engine phase, then STREAMING, then
            // CONNECTING. Any other phase shows GO LIVE.
            when {
                !permitted.value -> Button(onClick = { askPermissions.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) }) { GrantPermissionsButton() }
                // This button only opens the dialog. It is disabled while isEndingStream is set,
                // so ending can't be asked for twice.
                engineState == BroadcastState.STREAMING -> Button(onClick = { confirmEnd.value = true }, enabled = !ui.isEndingStream) { EndStreamIconButton() }
                engineState == BroadcastState.CONNECTING -> Button(onClick = {}, enabled = false) { ConnectingButton() }
                else -> Button(onClick = CameraPreviewAction(viewModel, context, 1, lifecycleOwner, previewView), enabled = !ui.isGoingLive) {
                    if (ui.isGoingLive) CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                    Text("GO LIVE", fontWeight = FontWeight.Bold)
                }
            }
        }
    }
    if (confirmEnd.value) {
        // Ending closes the dialog, ends the stream and leaves at once.
        AlertDialog(
            onDismissRequest = { confirmEnd.value = false },
            title = StreamScreenContent.EndStreamPrompt,
            text = StreamScreenContent.EndBroadcastConfirm,
            confirmButton = { TextButton(onClick = ClickHandler(viewModel, onBack, confirmEnd, 5)) { EndStreamTextButton() } },
            dismissButton = { TextButton(onClick = { confirmEnd.value = false }) { CancelButton() } },
        )
    }
}
