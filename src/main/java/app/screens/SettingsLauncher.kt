/*
 * Builds the settings screen from two view models. SettingsViewModel supplies preferences, the
 * color mode and scheme flows, blocked users and errors; TwoFactorViewModel supplies two-factor
 * state, which is reloaded on entry. Theme, mode, reduce-motion and quiet-hours changes go through
 * DispatchFunction with the view model and a named setter, while each notification switch calls
 * updateSettings with one named argument. Blocked users load on demand and are unblocked in the
 * view model's scope. Disabling two-factor opens a dialog that writes into a code field held here,
 * and the dialog closes on cancel, on dismiss, or when disable calls back.
 */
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
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.TextButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SettingsViewModel
import app.settings.TwoFactorDisableDialog
import app.settings.TwoFactorViewModel
import app.settings.loadTwoFactorStatus
import app.settings.unblockUser
import app.actions.SwitchedAction
import app.chat.DispatchFunction
import app.theme.ColorMode
import app.theme.ColorScheme
import kotlinx.coroutines.launch

/**
 * Settings: appearance (theme, mode, reduce motion), notifications, digital wellbeing, blocked
 * users, two-factor sign-in and log out. Each preference row saves through [SettingsViewModel]; the
 * switches show the preferences the server sent back. Theme and mode are kept in ThemePreferences.
 */
@Composable
fun SettingsLauncher(
    onBackClick: () -> Unit,
    onSignOut: () -> Unit,
    onSetup2FA: () -> Unit,
    viewModel: SettingsViewModel = hiltViewModel(),
    twoFactor: TwoFactorViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    // Mode and scheme come from their own flows rather than uiState, so the chips can show a
    // selection before preferences have loaded.
    val mode by viewModel.colorModeFlow.collectAsState()
    val scheme by viewModel.colorSchemeFlow.collectAsState()
    val security by twoFactor.uiState.collectAsState()
    // Reloaded each time settings show again, e.g. back from the setup screen.
    LaunchedEffect(Unit) { loadTwoFactorStatus(twoFactor) }
    // disabling shows the dialog; disableCode is a MutableState so the dialog can write the typed
    // code into it directly.
    var disabling by remember { mutableStateOf(false) }
    val disableCode = remember { mutableStateOf("") }
    // Null until preferences arrive; every switch then shows off through its `?: false` fallback.
    val prefs = state.preferences
    // Unblock coroutines run in the view model's scope, so they are not cancelled when this
    // composable leaves.
    val scope = viewModel.viewModelScope
    // The app header shows the title and leads back; system back does the same.
    BackHandler(onBack = onBackClick)
    Scaffold { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Only SettingsViewModel's error shows here; the two-factor error is passed to the
            // disable dialog instead.
            state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Section("Appearance")
            Text("Theme", style = MaterialTheme.typography.labelMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // One chip per ColorScheme constant, with only the one equal to scheme selected.
                // The label lowercases the name and capitalises its first letter, so a name like
                // ABC_DEF reads "Abc_def". A click passes the constant's name string, with the
                // view model and the name setTheme, through DispatchFunction.
                ColorScheme.entries.forEach { s ->
                    FilterChip(selected = s == scheme, onClick = { DispatchFunction(1, viewModel, SettingsViewModel::class.java, "setTheme", "setTheme(Ljava/lang/String;)V", 0, 20)(s.name) }, label = { Text(s.name.lowercase().replaceFirstChar { it.uppercase() }) })
                }
            }
            Text("Mode", style = MaterialTheme.typography.labelMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Follows the same pattern as the theme chips, using setColorMode and ColorMode's
                // names.
                ColorMode.entries.forEach { m ->
                    FilterChip(
                        selected = m == mode,
                        onClick = { DispatchFunction(1, viewModel, SettingsViewModel::class.java, "setColorMode", "setColorMode(Ljava/lang/String;)V", 0, 21)(m.name) },
                        label = { Text(m.name.lowercase().replaceFirstChar { it.uppercase() }) },
                    )
                }
            }
            // The switch reads prefs.reduceMovement, while the new value goes through
            // DispatchFunction under the name setReduceMotion.
            SwitchRow("Reduce Motion", "Minimize animations", prefs?.reduceMovement ?: false) {
                DispatchFunction(1, viewModel, SettingsViewModel::class.java, "setReduceMotion", "setReduceMotion(Z)V", 0, 26)(it)
            }
            Section("Notifications")
            // Each notification row passes only its own named argument to updateSettings, leaving
            // the other fields to the view model.
            SwitchRow("Mentions", null, prefs?.notifyMentions ?: false) { viewModel.updateSettings(notifyMentions = it) }
            SwitchRow("Replies", null, prefs?.notifyReplies ?: false) { viewModel.updateSettings(notifyReplies = it) }
            SwitchRow("Likes", null, prefs?.notifyLikes ?: false) { viewModel.updateSettings(notifyLikes = it) }
            SwitchRow("Follows", null, prefs?.notifyFollows ?: false) { viewModel.updateSettings(notifyFollows = it) }
            Section("Digital Wellbeing")
            // The new value goes through DispatchFunction under the name setQuietHours; the switch
            // shows quietHoursEnabled.
            SwitchRow("Quiet Hours", null, prefs?.quietHoursEnabled ?: false) {
                DispatchFunction(1, viewModel, SettingsViewModel::class.java, "setQuietHours", "setQuietHours(Z)V", 0, 24)(it)
            }
            Section("Blocked Users")
            // Until the list has been requested, only this button shows; SwitchedAction is built
            // with the view model and loadBlockedUsers, and its invoke becomes the click handler.
            if (!state.showBlockedUsers) OutlinedButton(onClick = SwitchedAction(0, viewModel, SettingsViewModel::class.java, "loadBlockedUsers", "loadBlockedUsers()V", 0, 12)::invoke) { Text("Show blocked users") }
            else if (state.blockedUsers.isEmpty() && !state.isLoading) Text("No blocked users")
            // Runs whatever showBlockedUsers holds, so any users already in state are listed.
            state.blockedUsers.forEach { user ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("@${user.username}", Modifier.weight(1f))
                    // user.id is parsed with toLong inside the coroutine, so ids must be numeric
                    // strings.
                    TextButton(onClick = { scope.launch { viewModel.unblockUser(user.id.toLong()) } }) { Text("Unblock") }
                }
            }
            Section("Security")
            Text("Two-Factor Authentication")
            // isLoading is checked first, so the enabled or disabled status appears only once
            // loading has finished.
            when {
                security.isLoading -> Text("Loading security settings...", style = MaterialTheme.typography.bodySmall)
                security.isEnabled -> {
                    Text("Enabled - Your account is protected", style = MaterialTheme.typography.bodySmall)
                    // The code is cleared before the dialog opens, so digits from an earlier
                    // attempt do not reappear.
                    OutlinedButton(onClick = { disableCode.value = ""; disabling = true }, modifier = Modifier.fillMaxWidth()) { Text("Disable 2FA") }
                }
                else -> {
                    Text("Add an extra layer of security", style = MaterialTheme.typography.bodySmall)
                    Button(onClick = onSetup2FA, modifier = Modifier.fillMaxWidth()) { Text("Enable 2FA") }
                }
            }
            OutlinedButton(onClick = onSignOut, modifier = Modifier.fillMaxWidth()) { Text("Log Out") }
        }
    }
    // Dismissing or Cancel just closes the dialog; after Confirm, it closes only when disable
    // invokes the lambda it was given, and until then it keeps showing security.error.
    if (disabling) Dialog(onDismissRequest = { disabling = false }) {
        TwoFactorDisableDialog(security.error, false, disableCode, onCancel = { disabling = false }) { code ->
            twoFactor.disable(code) { disabling = false }
        }
    }
}

/** A section title with a divider above it. */
@Composable
private fun Section(title: String) {
    // The divider carries vertical padding on both sides, and the title follows it.
    HorizontalDivider(Modifier.padding(vertical = 8.dp))
    Text(title, style = MaterialTheme.typography.titleMedium)
}

/** A labelled switch; [enabled] is what the server last confirmed. */
@Composable
private fun SwitchRow(title: String, subtitle: String?, enabled: Boolean, onChange: (Boolean) -> Unit) {
    // The whole row is toggleable and reports the flipped value to onChange, so a tap anywhere on
    // it requests the change.
    Row(Modifier.fillMaxWidth().toggleable(enabled, role = Role.Switch, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title)
            subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
        // onCheckedChange is null, so the Switch only displays `enabled` and taps fall through to
        // the row's toggleable.
        Switch(checked = enabled, onCheckedChange = null)
    }
}
