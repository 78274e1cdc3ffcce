package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** Extended theme colors for special effects. */
@Immutable
data class LykuExtendedColors(
    val glowPrimary: Color,
    val glowSecondary: Color,
    val glassFill: Color,
    val glassBorder: Color,
    val particleColor: Color,
    val hologramGradient: List<Color>,
)
