package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The app's named colors, read from the current [ThemeColors]. */
class AppColors(colors: ThemeColors) {
    val primary: Color = colors.accentPrimary
    val accent: Color = colors.accentPrimary
    val highlight: Color = colors.accentSecondary
    val outline: Color = colors.borderPrimary
    val error: Color = colors.statusError
    val textPrimary: Color = colors.textPrimary
    val textSecondary: Color = colors.textSecondary
}

/** Gives the [AppColors] of the surrounding theme, as `LocalAppColors.current`. */
object LocalAppColors {
    val current: AppColors
        @Composable @ReadOnlyComposable get() = AppColors(LocalThemeColors.current)
}
