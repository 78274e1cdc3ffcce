/*
 * Renders the settings panel for on-screen broadcast alerts as four GlassCard sections stacked in
 * one column: the master switch, display duration, per-type switches and alert sounds. Each
 * control shows a value read from the single AlertConfig State and reports user input only by
 * calling a setter on BroadcastViewModel. No local state is kept, so a switch or the slider
 * changes position only after the view model updates that State. Reading state.value during
 * composition subscribes this composable to the State, so any change to it recomposes the panel.
 */
package app.stream.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.achievements.GlassCard
import app.broadcast.AlertConfig
import app.broadcast.AlertType
import app.broadcast.BroadcastViewModel
import app.palette.accentColor
import app.palette.contentColor
import app.palette.sliderTrackColor
import app.palette.successColor
import app.theme.LocalThemeColors
import kotlin.math.roundToInt

/** Alert settings cards: master toggle, display duration, alert types and alert sounds. */
@Composable
internal fun AlertSettingsContent(
    state: State<AlertConfig>,
    callbacks: BroadcastViewModel,
) {
    Column(modifier = Modifier.fillMaxSize()) {

        /* ── Master enable ─────────────────────────────────── */
        GlassCard {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f gives the two text lines all the width the switch does not need, which
                // keeps the switch at the right edge however long the text is.
                Column(modifier = Modifier.weight(1f)) {
                    Text("Alerts Enabled", color = accentColor, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                    Text("Show on-screen alerts during broadcast", color = successColor, fontSize = 13.sp)
                }
                // Only the enabled flag is bound here. The duration, type and sound controls below
                // are not disabled when this switch is off, so they can still be edited while
                // alerts are turned off.
                Switch(
                    checked = state.value.enabled,
                    onCheckedChange = { callbacks.setAlertEnabled(it) },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = contentColor,
                        checkedTrackColor = contentColor.copy(alpha = 0.3f),
                    ),
                )
            }
        }

        /* ── Display duration ──────────────────────────────── */
        GlassCard {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {
                Text("Display Duration", color = contentColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                Spacer(modifier = Modifier.height(8.dp))

                // Integer division truncates toward zero, so 2500 ms shows as "2s" and 14999 ms as
                // "14s". Only values on the slider's whole-second steps display exactly.
                Text("${state.value.displayDurationMs / 1000}s", color = accentColor, fontSize = 16.sp)

                // A range of 2000 to 15000 with 12 steps gives 14 snap positions, 13000 / 13 =
                // 1000 ms apart, so every stop is a whole second from 2 s to 15 s. The snapped
                // float, such as 7000f, becomes 7000 through roundToInt. onValueChange fires
                // repeatedly while dragging, so the setter is called for each intermediate
                // position, not just once on release.
                Slider(
                    value = state.value.displayDurationMs.toFloat(),
                    onValueChange = { callbacks.setAlertDisplayDuration(it.roundToInt()) },
                    valueRange = 2000f..15000f,
                    steps = 12,
                    colors = SliderDefaults.colors(
                        thumbColor = contentColor,
                        activeTrackColor = contentColor,
                        inactiveTrackColor = sliderTrackColor,
                    ),
                )
            }
        }

        /* ── Alert types ───────────────────────────────────── */
        GlassCard {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // This card takes its colours from LocalThemeColors.current instead of the palette
                // values used by the other three cards, so it follows whichever theme colours are
                // provided at this point in the composition.
                Text(
                    "Alert Types",
                    color = LocalThemeColors.current.accentPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(modifier = Modifier.height(4.dp))

                // Rows appear in the declaration order of AlertType.entries. The when below is an
                // exhaustive expression with no else branch, so adding an AlertType entry will not
                // compile until a label is added here.
                for (type in AlertType.entries) {
                    val typeName = when (type) {
                        AlertType.FollowerAlert -> "New Followers"
                        AlertType.DonationAlert -> "Donations"
                        AlertType.SubscriptionAlert -> "Subscriptions"
                        AlertType.HostAlert -> "Hosts"
                        AlertType.ReactionStormAlert -> "Reaction Storms"
                        AlertType.RaidAlert -> "Raids"
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = typeName,
                            modifier = Modifier.weight(1f),
                            color = LocalThemeColors.current.textPrimary,
                            fontSize = 14.sp,
                        )
                        // The checked state comes from membership in the alertTypes collection.
                        // The callback passes only the type and the new flag, so adding or
                        // removing the type from that collection is left to the view model.
                        Switch(
                            checked = state.value.alertTypes.contains(type),
                            onCheckedChange = { callbacks.setAlertType(type, it) },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = LocalThemeColors.current.accentPrimary,
                                checkedTrackColor = LocalThemeColors.current.accentPrimary.copy(alpha = 0.3f),
                            ),
                        )
                    }
                }
            }
        }

        /* ── Sound alerts toggle ───────────────────────────── */
        GlassCard {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text("Alert Sounds", color = accentColor, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                    Text("Play a sound with each alert", color = successColor, fontSize = 13.sp)
                }
                // The sound flag is set separately from the master enabled flag, and the shown
                // code does not link the two. Turning alerts off here leaves soundEnabled
                // unchanged.
                Switch(
                    checked = state.value.soundEnabled,
                    onCheckedChange = { callbacks.setAlertSoundEnabled(it) },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = contentColor,
                        checkedTrackColor = contentColor.copy(alpha = 0.3f),
                    ),
                )
            }
        }

    }
}
