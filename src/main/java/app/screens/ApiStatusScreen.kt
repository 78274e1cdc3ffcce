/*
 * Shows the back end's overall service status as a screen. The fetch starts when the screen enters
 * composition, and its result is held as a nullable Result, where null means no answer yet. From
 * that one value the screen draws one of three things: a spinner, the error's message, or a
 * summary card followed by a row per service.
 */
package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.brivivia.mapi.models.GetOverallStatusResponse
import moderationpanel.ModerationPanelViewModel

/**
 * API status, after the lowered status list (app/bots/BotsScreenLambda.kt kind 18 with
 * app/chat/StreamSectionContent.kt section 17, over the moderation panel's state): a card saying
 * "All Systems Operational" when every service's status is exactly "healthy" (none counts as all),
 * else "Some Systems Degraded" (StatusCardContent of app/event/detail/EventScreenContent.kt), then
 * a row per service, from the back end's overall status.
 */
@Composable
fun ApiStatusScreen(
    onBackClick: () -> Unit,
) {
    // Only the view model's client is used here; the status is fetched directly into local state,
    // not through the view model's own state.
    val client = hiltViewModel<ModerationPanelViewModel>().client
    // produceState starts at null and sets the Result when getOverallStatus returns. With no keys
    // it does not fetch again on recomposition.
    val status by produceState<Result<GetOverallStatusResponse>?>(null) { value = client.getOverallStatus() }
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            Text("API Status", fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        // services is null both before the answer and on failure, so the when below tests status
        // first to tell loading apart from an error.
        val services = status?.getOrNull()?.services
        when {
            status == null -> CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            // On failure the exception's message is shown, or an empty text when it has none.
            services == null -> Text(status?.exceptionOrNull()?.message.orEmpty(), modifier = Modifier.padding(16.dp))
            else -> LazyColumn(modifier = Modifier.padding(horizontal = 16.dp)) {
                item {
                    Card(modifier = Modifier.fillMaxWidth()) {
                        // The comparison is exact and case-sensitive, so a status of "Healthy" or
                        // "healthy " counts as degraded.
                        Text(if (services.all { it.status == "healthy" }) "All Systems Operational" else "Some Systems Degraded",
                            modifier = Modifier.padding(16.dp), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                    }
                }
                items(services) { service ->
                    Column(modifier = Modifier.padding(vertical = 8.dp)) {
                        Text(service.name, fontWeight = FontWeight.SemiBold)
                        // Uptime is formatted to one decimal in the default locale, so 99.94 shows
                        // as 99.9, and latency is shown as a whole number through toInt.
                        Text("${service.status} · ${"%.1f".format(service.uptime24h)}% (24h) · ${service.avgLatencyMs.toInt()} ms")
                    }
                }
            }
        }
    }
}
