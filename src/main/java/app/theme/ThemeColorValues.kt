package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Nineteen theme colors (Kotlin form of ThemeColors.java, whose fields are the colors erased to
 * long; Kotlin readers need them as [Color]).
 */
@Immutable
data class ThemeColors(
    // Fondo
    val bgPrimary: Color, val bgSecondary: Color, val bgTertiary: Color, val bgCard: Color, val bgHover: Color,
    // Texto
    val textPrimary: Color, val textSecondary: Color, val textTertiary: Color, val textInverse: Color,
    // Acento
    val accentPrimary: Color, val accentSecondary: Color, val accentPink: Color, val clickableColor: Color,
    // Borde
    val borderPrimary: Color, val borderAccent: Color,
    // Estado
    val statusSuccess: Color, val statusWarning: Color, val statusError: Color, val statusInfo: Color,
)

/**
 * Colour of reward points amounts. The theme has no colour of its own for it; points take the
 * warning amber.
 */
val ThemeColors.points: Color get() = statusWarning

/** Colour of electrum (the virtual currency) amounts: the theme's secondary accent. */
val ThemeColors.electrum: Color get() = accentSecondary

// The command palette's colours (showCommandPalette), on the theme's own.
val ThemeColors.cardBackground: Color get() = bgCard
val ThemeColors.badgeBackground: Color get() = bgTertiary
val ThemeColors.onClickable: Color get() = textInverse
val ThemeColors.textTitle: Color get() = textPrimary

/** Colors of [scheme] in [mode]; the accents and status colors are shared by every mode. */
fun themeColors(scheme: ColorScheme, mode: ColorMode): ThemeColors {
    val accent = Color(0xFF8B5CF6)
    fun colors(bg: List<Long>, text: List<Long>, border: Long) = ThemeColors(
        Color(bg[0]), Color(bg[1]), Color(bg[2]), Color(bg[3]), Color(bg[4]),
        Color(text[0]), Color(text[1]), Color(text[2]), Color(text[3]),
        accent, Color(0xFF06B6D4), Color(0xFFEC4899), Color(0xFF60A5FA),
        Color(border), accent,
        Color(0xFF22C55E), Color(0xFFF59E0B), Color(0xFFEF4444), Color(0xFF3B82F6),
    )
    return when (mode) {
        ColorMode.DARK -> colors(
            listOf(0xFF000000, 0xFF0A0A0F, 0xFF16161E, 0xFF111118, 0xFF1E1E28),
            listOf(0xFFFFFFFF, 0xFFA1A1AA, 0xFF71717A, 0xFF000000), 0xFF27272A)
        ColorMode.LIGHT -> colors(
            listOf(0xFFFFFFFF, 0xFFF4F4F5, 0xFFE4E4E7, 0xFFFFFFFF, 0xFFEDEDF0),
            listOf(0xFF09090B, 0xFF52525B, 0xFF71717A, 0xFFFFFFFF), 0xFFD4D4D8)
        ColorMode.MIDNIGHT -> colors(
            listOf(0xFF020617, 0xFF0B1226, 0xFF131C36, 0xFF0F172A, 0xFF1E293B),
            listOf(0xFFF8FAFC, 0xFF94A3B8, 0xFF64748B, 0xFF020617), 0xFF1E293B)
    }
}

/** Reset to null by ProvideTheme for its subtree. */
val LocalDenied: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }

/** The [ThemeProvider] given to ProvideTheme. */
val LocalThemeProvider: ProvidableCompositionLocal<ThemeProvider> =
        staticCompositionLocalOf { ThemeCompanion.defaultTheme }
