/*
 * Shows a creator's analytics and earnings from AnalyticsViewModel's single uiState.
 * CreatorDashboardScreen lays out, in order, the loading indicator, any error, the overview totals
 * and the recent nonzero days of the series. When earnings are present, it hands them to
 * EarningsCard together with requestPayout and the payout flags. EarningsCard only draws. Its
 * click goes straight back to the view model, and isRequestingPayout and payoutSuccess decide
 * whether the button is enabled or replaced by a success message.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.brivivia.CreatorEarnings
import app.theme.LocalAppColors
import dashboard.AnalyticsViewModel

/**
 * The creator dashboard over the state's period: totals with their change, the daily series and
 * the earnings card (as app/dashboard/PayoutCardContent.kt draws it), whose "Request Payout" needs
 * an available balance.
 */
@Composable
fun CreatorDashboardScreen(
    onBackClick: () -> Unit,
    viewModel: AnalyticsViewModel = hiltViewModel(),
) {
    // Every section below reads this one snapshot, and each is an independent check, so the
    // spinner, an error and data can all show at once.
    val state by viewModel.uiState.collectAsState()
    // The whole page scrolls as one plain column; it holds no lazy list, and the series below is
    // capped at seven rows.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        Text("Creator Dashboard", style = MaterialTheme.typography.headlineSmall)
        // period is printed through its string form after "Last ".
        Text("Last ${state.period}", color = LocalAppColors.current.textSecondary)
        if (state.isLoading) CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        state.error?.let { Text(it, color = LocalAppColors.current.error) }
        // Each row pairs a label, a value already turned into text and its change. Engagement is
        // the only value formatted as a percentage with one decimal, e.g. 3.14 becomes "3.1%".
        state.overview?.let { o ->
            listOf(
                Triple("Impressions", "${o.totalImpressions}", o.impressionsChange),
                Triple("Profile Views", "${o.totalProfileViews}", o.profileViewsChange),
                Triple("Followers", "${o.totalFollowers}", o.followersChange),
                Triple("Engagement", "%.1f%%".format(o.engagementRate), o.engagementRateChange),
                Triple("Likes", "${o.totalLikes}", o.likesChange),
            ).forEach { (label, value, change) ->
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(label, color = LocalAppColors.current.textSecondary)
                    // %+.1f always prints a sign, so a value 1200 with change 2.5 shows "1200
                    // (+2.5%)", and a change of -3 shows "(-3.0%)".
                    Text("$value (${"%+.1f".format(change)}%)", fontWeight = FontWeight.Bold)
                }
            }
        }
        // Only days with something to show are listed.
        state.timeSeries.filter { it.impressions + it.likes + it.followers > 0 }.takeLast(7).forEach { p ->
            Text("${p.date}: ${p.impressions} impressions · ${p.likes} likes · ${p.followers} followers", style = MaterialTheme.typography.bodySmall)
        }
        // The card is drawn only for non-null earnings. requestPayout is passed as a bound
        // reference, so the card itself never sees the view model.
        state.earnings?.let { EarningsCard(it, viewModel::requestPayout, state.isRequestingPayout, state.payoutSuccess) }
    }
}

/** Balances and the payout button, as PayoutCardContent draws them. */
@Composable
private fun EarningsCard(earnings: CreatorEarnings, onPayoutClick: () -> Unit, isProcessing: Boolean, payoutSuccess: Boolean) {
    // Amounts are whole numbers with the currency code after them, e.g. 1500 with USD gives "1500
    // USD"; no decimal or minor-unit conversion happens here.
    fun money(amount: Int) = "$amount ${earnings.currency}"
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Column {
                    Text("Available Balance", style = MaterialTheme.typography.labelSmall)
                    Text(money(earnings.availableBalance), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
                }
                Column(horizontalAlignment = Alignment.End) {
                    Text("Total Earned", style = MaterialTheme.typography.labelSmall)
                    Text(money(earnings.totalEarned), style = MaterialTheme.typography.titleMedium)
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // listOfNotNull drops the Pending pair when pendingBalance is zero or below, so
                // the row has two or three columns. Subscriptions and Tips always show, even at
                // zero.
                listOfNotNull(
                    "Subscriptions" to earnings.subscriptionRevenue,
                    "Tips" to earnings.tipsReceived,
                    ("Pending" to earnings.pendingBalance).takeIf { earnings.pendingBalance > 0 },
                ).forEach { (label, amount) ->
                    Column {
                        Text(label, style = MaterialTheme.typography.labelSmall)
                        Text(money(amount), style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
            // Once payoutSuccess is true, the button is replaced by the message, so this card
            // offers no further request until the flag turns false.
            if (payoutSuccess) {
                Text("Payout requested successfully!", color = LocalAppColors.current.accent)
            } else {
                // Enabled only while no request is running and the available balance is positive.
                // A balance of 0 leaves the button disabled, still labelled "Request Payout".
                Button(onClick = onPayoutClick, enabled = !isProcessing && earnings.availableBalance > 0, modifier = Modifier.fillMaxWidth()) {
                    Text(if (isProcessing) "Processing..." else "Request Payout")
                }
            }
        }
    }
}
