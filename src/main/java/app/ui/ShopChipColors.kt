package app.ui

import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import app.theme.LocalAppColors

/** Colours of the shop's category chips: the theme's accent behind a selected chip. */
@Composable
fun shopChipColors(): SelectableChipColors = FilterChipDefaults.filterChipColors(
    labelColor = LocalAppColors.current.textSecondary,
    selectedContainerColor = LocalAppColors.current.accent,
    selectedLabelColor = LocalAppColors.current.textPrimary,
)
