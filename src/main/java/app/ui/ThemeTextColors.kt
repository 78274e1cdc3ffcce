package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.LocalThemeColors

/** Primary text color of the current theme. */
@Composable @ReadOnlyComposable
fun getTextPrimaryColor() = LocalThemeColors.current.textPrimary

/** Secondary text color of the current theme. */
@Composable @ReadOnlyComposable
fun getTextSecondaryColor() = LocalThemeColors.current.textSecondary

/** Warning color of the current theme. */
@Composable @ReadOnlyComposable
fun getWarningColor() = LocalThemeColors.current.statusWarning
