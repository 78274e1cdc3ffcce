/*
 * Puts a back row titled "Alert Box" above AlertSettingsContent, inside a column that scrolls
 * vertically so long settings stay reachable. AlertSettingsContent receives both the manager's
 * collected state and the manager itself, so what it shows and what it changes come from the same
 * object.
 */
package app.stream

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.stream.ui.AlertSettingsContent
import app.stream.ui.AlertViewModel
import app.stream.ui.StreamScreenContent

/**
 * The broadcast's alert settings (AlertSettingsContent over the app-wide alert manager, so they
 * are kept while the app runs). The flags and toggles the graph passes are not used: the manager's
 * settings are shown and changed.
 */
@Composable
fun AlertBoxSettingsScreen(
    donationAlertsEnabled: Boolean,
    followerAlertsEnabled: Boolean,
    subscriberAlertsEnabled: Boolean,
    onDonationAlertsToggle: (Boolean) -> Unit,
    onFollowerAlertsToggle: (Boolean) -> Unit,
    onSubscriberAlertsToggle: (Boolean) -> Unit,
    onBack: () -> Unit,
) {
    // The manager is taken from the Hilt view model of this back-stack entry, and only its
    // stateFlow is collected here.
    val manager = hiltViewModel<AlertViewModel>().alertManager
    // Passed on as a State rather than unwrapped, so AlertSettingsContent reads the latest value
    // when it recomposes.
    val state = manager.stateFlow.collectAsState()
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { StreamScreenContent.BackIconButton() }
            Text("Alert Box", fontWeight = FontWeight.Bold)
        }
        AlertSettingsContent(state, manager)
    }
}
