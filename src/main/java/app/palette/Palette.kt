package app.palette

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.LocalThemeColors

// Named colours of the stream settings cards, read from the current theme.

val accentColor: Color @Composable get() = LocalThemeColors.current.accentPrimary
val successColor: Color @Composable get() = LocalThemeColors.current.statusSuccess
val contentColor: Color @Composable get() = LocalThemeColors.current.textPrimary
val sliderTrackColor: Color @Composable get() = LocalThemeColors.current.bgTertiary
