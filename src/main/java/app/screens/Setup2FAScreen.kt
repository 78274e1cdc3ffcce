/*
 * Walks through two-factor setup as a state machine read from TwoFactorViewModel.setupState, where
 * each SetupStep subtype decides what the column shows. Every button reaches the view model
 * through SwitchedAction or DispatchFunction, built with a method name such as startSetup or
 * submitCode. Setup starts when the screen enters composition and again from the Idle and Error
 * states, and the back arrow calls cancelSetup before navigating. Typed codes are cut to at most
 * six digits before updateCode, and copying the backup codes also calls markCodesCopied.
 */
package app.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.actions.SwitchedAction
import app.call.DispatchAction
import app.chat.DispatchFunction
import app.settings.Error
import app.settings.SetupReady
import app.settings.SetupStep
import app.settings.ShowBackupCodes
import app.settings.TwoFactorViewModel
import app.settings.Verifying
import app.settings.Warning

/**
 * Two-factor setup: starts setup on entry, shows the secret to add to an authenticator app, takes
 * the six-digit code and, once it is accepted, shows the backup codes before [on2FAEnabled].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Setup2FAScreen(
    onBackClick: () -> Unit,
    on2FAEnabled: () -> Unit,
    viewModel: TwoFactorViewModel = hiltViewModel(),
) {
    val step by viewModel.setupState.collectAsState()
    val context = LocalContext.current
    // Built once per composition and shared by the entry effect, the Idle button and the Error
    // retry, so all three start setup the same way.
    val startSetup: () -> Unit = SwitchedAction(0, viewModel, TwoFactorViewModel::class.java, "startSetup", "startSetup()V", 0, 17)::invoke
    // Keyed on Unit, so setup starts when the screen enters composition and not on later
    // recompositions.
    LaunchedEffect(Unit) { startSetup() }
    Scaffold(topBar = {
        TopAppBar(
            title = { Text("Set Up 2FA") },
            navigationIcon = {
                IconButton(onClick = { SwitchedAction(0, viewModel, TwoFactorViewModel::class.java, "cancelSetup", "cancelSetup()V", 0, 16)(); onBackClick() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            },
        )
    }) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Binding step to s lets each is-branch read subtype fields such as secret or code,
            // which the delegated property alone would not smart-cast.
            when (val s = step) {
                // Loading and Idle are matched by equality, while the other steps are matched by
                // type.
                SetupStep.Loading -> CircularProgressIndicator()
                SetupStep.Idle -> Button(onClick = startSetup) { Text("Enable 2FA") }
                is SetupReady -> {
                    Text("Add this key to your authenticator app", style = MaterialTheme.typography.titleMedium)
                    Text(s.secret, fontFamily = FontFamily.Monospace)
                    // The context and the unchanged secret go to DispatchAction with code 19.
                    OutlinedButton(onClick = { DispatchAction(context, 19, s.secret)() }) { Text("Copy key") }
                    // Continue checks nothing here; it only calls startVerification on the view
                    // model.
                    Button(onClick = SwitchedAction(0, viewModel, TwoFactorViewModel::class.java, "startVerification", "startVerification()V", 0, 13)::invoke, modifier = Modifier.fillMaxWidth()) { Text("Continue") }
                }
                is Verifying -> {
                    Text("Enter the 6-digit code from your authenticator app", style = MaterialTheme.typography.titleMedium)
                    // Input is filtered before the view model sees it: pasting "12 34-567" sends
                    // "123456", because non-digits are dropped and only the first six digits are
                    // kept.
                    OutlinedTextField(
                        value = s.code,
                        onValueChange = { code -> DispatchFunction(1, viewModel, TwoFactorViewModel::class.java, "updateCode", "updateCode(Ljava/lang/String;)V", 0, 27)(code.filter { it.isDigit() }.take(6)) },
                        label = { Text("Code") },
                        singleLine = true,
                        isError = s.error != null,
                        enabled = !s.isSubmitting,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    )
                    // The same error also turns the field red through isError.
                    s.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    // While submitting, a spinner replaces Verify and the field is disabled, so
                    // the code cannot be sent again meanwhile.
                    if (s.isSubmitting) CircularProgressIndicator()
                    else Button(onClick = SwitchedAction(0, viewModel, TwoFactorViewModel::class.java, "submitCode", "submitCode()V", 0, 14)::invoke, modifier = Modifier.fillMaxWidth()) { Text("Verify") }
                }
                is ShowBackupCodes -> {
                    Text("Backup codes", style = MaterialTheme.typography.titleMedium)
                    // Each backup code gets its own line, in the order the list holds them.
                    s.backupCodes.forEach { Text(it, fontFamily = FontFamily.Monospace) }
                    Warning()
                    // Copies the codes, shows a toast, then calls markCodesCopied; the label
                    // switches to "Copied" once codesCopied is set in state.
                    OutlinedButton(onClick = {
                        // One code per line.
                        context.clip("Zentro 2FA", s.backupCodes.joinToString("\n"))
                        Toast.makeText(context, "Backup codes copied", Toast.LENGTH_SHORT).show()
                        SwitchedAction(0, viewModel, TwoFactorViewModel::class.java, "markCodesCopied", "markCodesCopied()V", 0, 15)()
                    }) { Text(if (s.codesCopied) "Copied" else "Copy codes") }
                    // Done does not depend on codesCopied; it calls on2FAEnabled straight away.
                    Button(onClick = on2FAEnabled, modifier = Modifier.fillMaxWidth()) { Text("Done") }
                }
                is Error -> {
                    Text(s.message, color = MaterialTheme.colorScheme.error)
                    // Retry calls the same startSetup used on entry.
                    Button(onClick = startSetup) { Text("Try again") }
                }
            }
        }
    }
}

/** Puts [text] on the clipboard under [label]. */
private fun Context.clip(label: String, text: String) =
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(label, text))
