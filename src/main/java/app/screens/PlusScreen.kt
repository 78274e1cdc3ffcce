/*
 * Shows the user's subscription plan from PlusViewModel's uiState, together with the actions that
 * fit it. On the free tier it lists two offer cards, and each one sends a CheckoutParams carrying
 * its interval ("month" or "year") through DispatchLambda with code 11. On any other tier it
 * offers the billing portal and, unless a cancellation is already scheduled, cancelling at the
 * period's end. Errors and the cancellation notice come from the same state.
 */
package app.screens

import app.call.DispatchLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.brivivia.CheckoutParams
import app.plus.PlusViewModel
import app.theme.LocalAppColors
import app.theme.PlanTier

/**
 * Lyku Plus: the current plan (and its end or renewal), a monthly and a yearly offer that open a
 * checkout while on Free, and on a paid plan the billing portal and cancelling at the period's end.
 */
@Composable
fun PlusScreen(
    onBackClick: () -> Unit,
    viewModel: PlusViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    val status = state.status
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        Text("Lyku Plus", style = MaterialTheme.typography.headlineSmall)
        Text("Current plan", color = LocalAppColors.current.textSecondary)
        // Shows the enum constant's name as written, so PlanTier.FREE reads "FREE".
        Text(status.tier.name, style = MaterialTheme.typography.titleLarge)
        // Shown only when an expiry is known; cancelAtPeriodEnd picks the wording, so a scheduled
        // cancel reads "Ends <expiresIso>".
        status.expiresIso?.let { Text(if (status.cancelAtPeriodEnd) "Ends $it" else "Renews $it") }
        state.error?.let { Text(it, color = LocalAppColors.current.error) }
        if (state.cancelSuccess) Text("Your plan will end at the end of the period.")
        if (status.tier == PlanTier.FREE) {
            // Each pair holds the card title and the interval string that goes into
            // CheckoutParams.
            listOf("Monthly" to "month", "Yearly" to "year").forEach { (title, interval) ->
                Card(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text(title, style = MaterialTheme.typography.titleMedium)
                        // Both offer buttons read the same isCheckingOut flag, so starting either
                        // checkout disables and relabels both.
                        Button(
                            onClick = { DispatchLambda(viewModel, 11)(CheckoutParams(interval)) },
                            enabled = !state.isCheckingOut,
                            modifier = Modifier.fillMaxWidth(),
                        ) { Text(if (state.isCheckingOut) "Loading..." else "Subscribe") }
                    }
                }
            }
        } else {
            // Billing and cancel share isLoading, so while either call runs both buttons are
            // disabled.
            Button(onClick = viewModel::openBillingPortal, enabled = !state.isLoading, modifier = Modifier.fillMaxWidth()) { Text("Manage billing") }
            // Hidden once cancelAtPeriodEnd is set, so the cancel action is not offered a second
            // time.
            if (!status.cancelAtPeriodEnd) {
                OutlinedButton(onClick = viewModel::cancelSubscription, enabled = !state.isLoading, modifier = Modifier.fillMaxWidth()) { Text("Cancel at period end") }
            }
        }
    }
}
