package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The app's named colors, read from the current Material color scheme. */
class AppColors(scheme: ColorScheme) {
    val primary: Color = scheme.primary
    val accent: Color = scheme.primary
    val highlight: Color = scheme.secondary
    val outline: Color = scheme.outline
    val error: Color = scheme.error
    val textPrimary: Color = scheme.onBackground
    val textSecondary: Color = scheme.onSurfaceVariant
}

/** Gives the [AppColors] of the surrounding theme, as `LocalAppColors.current`. */
object LocalAppColors {
    val current: AppColors
        @Composable @ReadOnlyComposable get() = AppColors(MaterialTheme.colorScheme)
}
