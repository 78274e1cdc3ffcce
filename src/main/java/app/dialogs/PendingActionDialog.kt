/*
 * Shows an incoming-call prompt with the caller's name and the call type; the two callbacks decide
 * what Answer and Decline do.
 */
package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.feed2.IncomingCallData

/** Asks whether to take the incoming call [action]; Answer confirms, Decline dismisses. */
@Composable
fun PendingActionDialog(action: IncomingCallData, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Tapping outside the dialog or pressing back calls onDismiss, the same as Decline.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Incoming ${action.callType} call") },
        text = { Text("${action.callerName} is calling") },
        confirmButton = { TextButton(onClick = onConfirm) { Text("Answer") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Decline") } }
    )
}
