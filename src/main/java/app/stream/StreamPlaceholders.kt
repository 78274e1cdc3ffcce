package app.stream

import androidx.compose.runtime.Composable
import app.screens.NotBuiltYet

// Placeholders for the call and broadcast screens that the navigation graph opens but that
// are not built yet (see app/screens/Placeholders.kt).

/** Stands for the Call screen until it is built. */
@Composable
fun CallScreen(
    callType: String?,
    referenceId: String?,
    participantName: String?,
) = NotBuiltYet("CallScreen")

/** Stands for the BroadcastSetup screen until it is built. */
@Composable
fun BroadcastSetupScreen(
    onBack: () -> Unit,
    onStartBroadcast: (String, String, String, String, Int) -> Unit,
) = NotBuiltYet("BroadcastSetupScreen", onBack)

/** Stands for the Broadcast screen until it is built. */
@Composable
fun BroadcastScreen(
    streamId: String?,
    streamKey: String?,
    rtmpServerUrl: String?,
    streamTitle: String?,
    configIndex: Int,
) = NotBuiltYet("BroadcastScreen")

/** Stands for the SceneSwitcher screen until it is built. */
@Composable
fun SceneSwitcherScreen(
    currentScene: String?,
    onSceneSelected: (String) -> Unit,
    onBack: () -> Unit,
) = NotBuiltYet("SceneSwitcherScreen", onBack)

/** Stands for the AlertBoxSettings screen until it is built. */
@Composable
fun AlertBoxSettingsScreen(
    donationAlertsEnabled: Boolean,
    followerAlertsEnabled: Boolean,
    subscriberAlertsEnabled: Boolean,
    onDonationAlertsToggle: (Boolean) -> Unit,
    onFollowerAlertsToggle: (Boolean) -> Unit,
    onSubscriberAlertsToggle: (Boolean) -> Unit,
    onBack: () -> Unit,
) = NotBuiltYet("AlertBoxSettingsScreen", onBack)
