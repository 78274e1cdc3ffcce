/*
 * Renders one section of the broadcast setup form, chosen by kind: 0 shows a category dropdown and
 * any other value shows a row of quality preset chips with a summary line. Both read the current
 * BroadcastSetupState through the State passed in, so the section recomposes whenever the view
 * model publishes a new state. Picking a category goes through the view model's selectCategory,
 * while picking a preset writes a copied state straight into its mutableState. Content extends
 * ColumnScope, so it has to be called inside a Column.
 */
package app.stream.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.broadcast.BroadcastConfig
import app.theme.LocalThemeColors

internal class BroadcastFormContent(
    private val viewModel: BroadcastSetupViewModel,
    private val setupState: State<BroadcastSetupState>,
    private val kind: Int,
) {
    @Composable
    fun ColumnScope.Content() {
        // Delegated read of the State, so reading state here subscribes this composable to later
        // changes.
        val state by setupState

        when (kind) {
            0 -> {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(
                        "Category",
                        color = LocalThemeColors.current.accentPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    Spacer(Modifier.height(8.dp))

                    // The open flag is local UI state kept by remember, not part of the view model
                    // state, and it resets if this section leaves the composition.
                    val expanded = remember { mutableStateOf(false) }
                    // Null when no id is selected, when categories have not loaded yet, or when
                    // the id matches no loaded category; in each case the placeholder text is
                    // shown in the tertiary color.
                    val selectedCategory = state.categories.find { it.id == state.selectedCategoryId }
                    Box {
                        // The text is the dropdown's anchor; clickable comes before padding, so
                        // the whole padded area opens the menu.
                        Text(
                            selectedCategory?.name ?: "Select a category",
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(8.dp))
                                .background(LocalThemeColors.current.bgTertiary)
                                .clickable { expanded.value = true }
                                .padding(12.dp),
                            color = if (selectedCategory != null) LocalThemeColors.current.textPrimary else LocalThemeColors.current.textTertiary,
                            fontSize = 14.sp,
                        )
                        // Sharing the Box with the anchor positions the menu under the text;
                        // dismissing without a choice only closes it and keeps the current
                        // selection.
                        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                            // With an empty category list the menu opens with no items.
                            state.categories.forEach { cat ->
                                DropdownMenuItem(
                                    text = { Text(cat.name) },
                                    onClick = {
                                        viewModel.selectCategory(cat.id)
                                        expanded.value = false
                                    },
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(
                        "Quality",
                        color = LocalThemeColors.current.accentPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    Spacer(Modifier.height(8.dp))
                    // One chip per entry in BroadcastConfig.presets, all in a single row that does
                    // not wrap.
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        for (config in BroadcastConfig.presets) {
                            // A chip counts as selected only when selectedConfig == that preset,
                            // so if the current config equals no preset, no chip is marked;
                            // clicking replaces selectedConfig in a copy of the state read during
                            // this composition.
                            FilterChip(
                                selected = state.selectedConfig == config,
                                onClick = { viewModel.mutableState.value = state.copy(selectedConfig = config) },
                                label = { Text("${config.videoWidth}x${config.videoHeight}") },
                                leadingIcon = if (state.selectedConfig == config) {
                                    { Icon(Icons.Default.Check, contentDescription = null) }
                                } else {
                                    // Unselected chips get no leading icon, so only the selected
                                    // chip shows the check mark.
                                    null
                                },
                                colors = FilterChipDefaults.filterChipColors(
                                    containerColor = LocalThemeColors.current.bgTertiary,
                                    labelColor = LocalThemeColors.current.textPrimary,
                                    selectedContainerColor = LocalThemeColors.current.accentPrimary.copy(alpha = 0.2f),
                                    selectedLabelColor = LocalThemeColors.current.accentPrimary,
                                    selectedLeadingIconColor = LocalThemeColors.current.accentPrimary,
                                ),
                            )
                        }
                    }
                    Spacer(Modifier.height(4.dp))
                    // Bitrate is divided by 1,000,000 and shown with one decimal, so a 1280x720
                    // config at 2_500_000 reads "1280x720 @ 2.5 Mbps".
                    Text(
                        "${state.selectedConfig.videoWidth}x${state.selectedConfig.videoHeight} @ " +
                                "${"%.1f".format(state.selectedConfig.videoBitrate / 1_000_000f)} Mbps",
                        color = LocalThemeColors.current.textTertiary,
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
}
