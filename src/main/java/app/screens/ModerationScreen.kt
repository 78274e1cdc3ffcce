/*
 * Renders the staff moderation screen from ModerationViewModel's state flow. The screen has a back
 * button, a two-tab row with counts taken from the state, an optional error line, and one lazy
 * list whose rows depend on the selected tab. A tab tap goes to selectTab, and the list switches
 * between queue items and reports when the next state arrives. Each report card's two buttons
 * launch resolveReport in the view model's own scope, so the request is tied to the view model
 * rather than to this composition.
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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import moderation.ModerationTab
import moderation.ModerationViewModel
import moderation.resolveReport

/**
 * Staff moderation: the "Queue (n)" tab lists reported content, the "Reports (n)" tab lists the
 * reports, each resolved with "Action" or "Dismiss" (moderation.ModerationItemContent's labels).
 */
@Composable
fun ModerationScreen(
    onBackClick: () -> Unit,
) {
    val viewModel: ModerationViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        // The selected index is the enum's ordinal, so the two Tab calls below must stay in the
        // same order as ModerationTab's entries or the indicator sits under the wrong tab.
        TabRow(selectedTabIndex = state.selectedTab.ordinal) {
            Tab(selected = state.selectedTab == ModerationTab.QUEUE, onClick = { viewModel.selectTab(ModerationTab.QUEUE) }, text = { Text("Queue (${state.totalPending})") })
            Tab(selected = state.selectedTab == ModerationTab.REPORTS, onClick = { viewModel.selectTab(ModerationTab.REPORTS) }, text = { Text("Reports (${state.totalReports})") })
        }
        state.error?.let { Text(it, modifier = Modifier.padding(12.dp)) }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Both branches key rows by id, so ids must be unique within each list, since
            // LazyColumn rejects a repeated key.
            if (state.selectedTab == ModerationTab.QUEUE) items(state.queueItems, key = { it.id }) { item ->
                Card(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        Text("${item.contentType} ${item.contentId}", fontWeight = FontWeight.SemiBold)
                        // A null reportCount is printed as 0, so such an item's line ends in "· 0
                        // reports".
                        Text("${item.status} · ${item.priority} · ${item.reportCount ?: 0} reports")
                    }
                }
            } else items(state.reports, key = { it.id }) { report ->
                Card(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        Text(report.reason, fontWeight = FontWeight.SemiBold)
                        // The first non-null target wins, in the order post, user, message, group.
                        // A report with only reportedUser "42" reads "user 42". With none set,
                        // target is null and the line begins with the separator.
                        val target = report.reportedPost?.let { "post $it" } ?: report.reportedUser?.let { "user $it" }
                            ?: report.reportedMessage?.let { "message $it" } ?: report.reportedGroup?.let { "group $it" }
                        Text("${target ?: ""} · ${report.status}")
                        report.details?.let { Text(it) }
                        Row {
                            // Both buttons pass the report id, a status string ("resolved" or
                            // "dismissed") and an empty third argument. Launching in
                            // viewModelScope lets the call finish even if this card leaves
                            // composition.
                            TextButton(onClick = { viewModel.viewModelScope.launch { viewModel.resolveReport(report.id, "resolved", "") } }) { Text("Action") }
                            TextButton(onClick = { viewModel.viewModelScope.launch { viewModel.resolveReport(report.id, "dismissed", "") } }) { Text("Dismiss") }
                        }
                    }
                }
            }
        }
    }
}
