package app.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SettingsViewModel
import app.settings.updateFlagOne
import app.settings.updateFlagThree
import app.theme.ColorMode
import kotlinx.coroutines.launch

/**
 * Settings: appearance (mode, reduce motion), notifications, digital wellbeing and log out. Each
 * preference row saves through [SettingsViewModel]; the switches show the preferences the server
 * sent back.
 */
@Composable
fun SettingsLauncher(
    onBackClick: () -> Unit,
    onSignOut: () -> Unit,
    viewModel: SettingsViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    val mode by viewModel.colorModeFlow.collectAsState()
    val prefs = state.preferences
    val scope = viewModel.viewModelScope
    // The app header shows the title and leads back; system back does the same.
    BackHandler(onBack = onBackClick)
    Scaffold { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Section("Appearance")
            Text("Mode", style = MaterialTheme.typography.labelMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ColorMode.entries.forEach { m ->
                    FilterChip(
                        selected = m == mode,
                        onClick = { viewModel.themeManager.setColorMode(m) },
                        label = { Text(m.name.lowercase().replaceFirstChar { it.uppercase() }) },
                    )
                }
            }
            SwitchRow("Reduce Motion", "Minimize animations", prefs?.reduceMovement ?: false) {
                scope.launch { viewModel.updateFlagThree(it) }
            }
            Section("Notifications")
            SwitchRow("Mentions", null, prefs?.notifyMentions ?: false) { viewModel.updateSettings(notifyMentions = it) }
            SwitchRow("Replies", null, prefs?.notifyReplies ?: false) { viewModel.updateSettings(notifyReplies = it) }
            SwitchRow("Likes", null, prefs?.notifyLikes ?: false) { viewModel.updateSettings(notifyLikes = it) }
            SwitchRow("Follows", null, prefs?.notifyFollows ?: false) { viewModel.updateSettings(notifyFollows = it) }
            Section("Digital Wellbeing")
            SwitchRow("Quiet Hours", null, prefs?.quietHoursEnabled ?: false) {
                scope.launch { viewModel.updateFlagOne(it) }
            }
            Section("Security")
            OutlinedButton(onClick = onSignOut, modifier = Modifier.fillMaxWidth()) { Text("Log Out") }
        }
    }
}

/** A section title with a divider above it. */
@Composable
private fun Section(title: String) {
    HorizontalDivider(Modifier.padding(vertical = 8.dp))
    Text(title, style = MaterialTheme.typography.titleMedium)
}

/** A labelled switch; [enabled] is what the server last confirmed. */
@Composable
private fun SwitchRow(title: String, subtitle: String?, enabled: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().toggleable(enabled, role = Role.Switch, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title)
            subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
        Switch(checked = enabled, onCheckedChange = null)
    }
}
