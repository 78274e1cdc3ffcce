package app.theme

import androidx.compose.material3.ColorScheme as MaterialColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Theme colors of the current composition; falls back to the default theme colors. */
val LocalThemeColors: ProvidableCompositionLocal<ThemeColors> = compositionLocalOf { defaultThemeColors }

/** The selected color theme. */
val LocalTheme: ProvidableCompositionLocal<ColorScheme?> = staticCompositionLocalOf { null }

/** The selected color mode. */
val LocalThemeMode: ProvidableCompositionLocal<ColorMode?> = staticCompositionLocalOf { null }

// Material color scheme of the default theme, built once when this file is initialized
private val defaultMaterialColorScheme: MaterialColorScheme =
  toColorScheme(themeColors(ColorScheme.DEFAULT, ColorScheme.DEFAULT.modes.first()))

/** Maps [ThemeColors] onto a Material 3 color scheme. */
fun toColorScheme(colors: ThemeColors): MaterialColorScheme = darkColorScheme(
  primary = colors.accentPrimary,
  onPrimary = colors.textPrimary,
  primaryContainer = colors.accentSecondary,
  onPrimaryContainer = colors.textPrimary,
  inversePrimary = colors.accentSecondary,
  secondary = colors.accentSecondary,
  onSecondary = colors.textPrimary,
  secondaryContainer = colors.bgTertiary,
  onSecondaryContainer = colors.textPrimary,
  tertiary = colors.accentPink,
  onTertiary = colors.textPrimary,
  tertiaryContainer = colors.bgTertiary,
  onTertiaryContainer = colors.accentPink,
  background = colors.bgPrimary,
  onBackground = colors.textPrimary,
  surface = colors.bgSecondary,
  onSurface = colors.textPrimary,
  surfaceVariant = colors.bgTertiary,
  onSurfaceVariant = colors.textSecondary,
  // Cards, filled fields, dialogs and menus stand on these: the theme's, so their text reads in every mode.
  surfaceContainer = colors.bgCard,
  surfaceContainerHigh = colors.bgTertiary,
  surfaceContainerHighest = colors.bgHover,
  surfaceTint = colors.accentPrimary,
  inverseSurface = colors.textPrimary,
  inverseOnSurface = colors.bgPrimary,
  error = colors.statusError,
  onError = colors.textPrimary,
  errorContainer = Color(0xFF450A0A),
  onErrorContainer = colors.textPrimary,
  outline = colors.borderPrimary,
  outlineVariant = colors.borderPrimary.copy(alpha = 0.5f),
  scrim = Color(0x80000000),
)
