/*
 * Drives a call from CallViewModel's uiState, a sealed set of phases that each have their own
 * branch. On entry, one dialog asks for camera and microphone together, and announceIncomingCall
 * runs only when both come back granted. While connected, mute and camera go through
 * BoundActionReference. Screen sharing goes through a consent activity whose result DispatchLambda
 * handles. End call only calls disconnect and stays on the screen.
 */
package app.stream

import app.call.DispatchLambda
import android.Manifest
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.call.BoundActionReference
import app.call.CallEnded
import app.call.CallError
import app.call.CallLoading
import app.call.CallRinging
import app.call.CallViewModel
import app.call.ClickHandler
import app.call.Connected
import app.call.screenShareJob
import kotlinx.coroutines.launch

/**
 * The call of [callType] on [referenceId]: asks for camera and microphone, then joins (the view
 * model reads the route's arguments itself) and shows connecting, ringing, the connected call with
 * its controls, the ended call or the error. Hanging up shows the ended call; declining and closing go back.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CallScreen(
    callType: String?,
    referenceId: String?,
    participantName: String?,
) {
    val viewModel: CallViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Null when no back-dispatcher owner is provided, hence the safe call in leave.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Disconnects first, then goes back through the dispatcher; with no dispatcher, only the
    // disconnect happens. The trailing Unit makes the lambda fit onClick's () -> Unit.
    val leave = { viewModel.disconnect(); dispatcher?.onBackPressed(); Unit }
    // Both permissions must be granted before the call is joined (ScreenLambda kind 0).
    val permissions = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        if (granted[Manifest.permission.CAMERA] == true && granted[Manifest.permission.RECORD_AUDIO] == true) viewModel.announceIncomingCall()
    }
    // Keyed on Unit, so the permission dialog launches once when the screen enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) { permissions.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) }
    // Sharing starts only on RESULT_OK with the consent's data (DispatchLambda kind 0).
    val capture = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> DispatchLambda(viewModel, 0)(result) }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        // Binding the state to s smart-casts each branch to its phase type, so the branch can read
        // that phase's fields.
        when (val s = state) {
            is CallLoading -> {
                CircularProgressIndicator()
                Text("Connecting to ${s.participantName}...")
            }
            is CallRinging -> {
                Text(s.participantName, fontSize = 24.sp, fontWeight = FontWeight.Bold)
                Text("Ringing...")
                // Declining while ringing disconnects and goes back at once, the same as both
                // Close buttons.
                Button(onClick = leave) { Text("Decline call") }
            }
            is Connected -> {
                Text(s.participantName, fontSize = 24.sp, fontWeight = FontWeight.Bold)
                // The duration is shown as the phase's own string, with no formatting here.
                Text(s.duration)
                Text("${s.participantCount} in call")
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Labels name what a tap will do: Unmute while muted, Camera on while video is
                    // off.
                    OutlinedButton(onClick = { BoundActionReference(viewModel, 0).invoke() }) { Text(if (s.isMuted) "Unmute" else "Mute") }
                    OutlinedButton(onClick = { BoundActionReference(viewModel, 1).invoke() }) { Text(if (s.isVideoEnabled) "Camera off" else "Camera on") }
                    // Stopping a share needs no consent; starting one asks for it.
                    OutlinedButton(onClick = {
                        if (s.isScreenSharing) viewModel.viewModelScope.launch { viewModel.screenShareJob(null) } else ClickHandler(viewModel, context, capture, 0)()
                    }) { Text(if (s.isScreenSharing) "Stop sharing" else "Share screen") }
                }
                // Unlike Decline and Close, this does not leave the screen; the view model's next
                // state decides what is shown.
                Button(onClick = viewModel::disconnect) { Text("End call") }
            }
            is CallEnded -> {
                Text("Call ended", fontSize = 24.sp, fontWeight = FontWeight.Bold)
                Text(s.duration)
                Button(onClick = leave) { Text("Close") }
            }
            is CallError -> {
                Text("Call failed", fontSize = 24.sp, fontWeight = FontWeight.Bold)
                Text(s.message)
                Button(onClick = leave) { Text("Close") }
            }
        }
    }
}
