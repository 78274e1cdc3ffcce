package app.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import app.constellation.FrameState
import app.glass.LocalGlassConfig

/**
 * Provides all theme values to the composition: theme colors, extended colors, the selected theme
 * and mode, and a Material color scheme derived from the theme colors.
 *
 * @param colorScheme The color theme to use
 * @param colorMode The requested mode; the theme's first mode is used if the theme doesn't support it
 * @param theme Value provided through [LocalThemeProvider]
 * @param content The composable content to wrap
 */
@Composable
fun ProvideTheme(
    colorScheme: ColorScheme,
    colorMode: ColorMode,
    theme: ThemeProvider = ThemeCompanion.defaultTheme,
    content: @Composable () -> Unit,
) {
  // Fall back to the theme's first mode if the requested one is not supported
  val resolvedMode = if (colorMode in colorScheme.modes) colorMode else colorScheme.modes.first()

  // Compute theme colors from theme + mode
  val themeColors = remember(colorScheme, resolvedMode) { themeColors(colorScheme, resolvedMode) }

  // Rebuilt only when the theme colors change, which happens only when the scheme or resolved mode
  // changes.
  val materialColorScheme = remember(themeColors) { toColorScheme(themeColors) }

        val extendedColors = remember(themeColors) {
          LykuExtendedColors(
            glowPrimary = themeColors.accentPrimary,
            glowSecondary = themeColors.accentSecondary,
            glassFill = themeColors.bgCard,
            glassBorder = themeColors.borderAccent.copy(alpha = 0.3f),
            particleColor = themeColors.accentPrimary.copy(alpha = 0.5f),
            hologramGradient =
                listOf(
                    themeColors.accentPrimary,
                    themeColors.accentSecondary,
                    themeColors.accentPink,
                ),
          )
        }

  // Only LIGHT gets light-appearance bars; every other mode is treated as dark.
  val lightIcons = resolvedMode == ColorMode.LIGHT

  // Set status bar icons based on theme
  val view = LocalView.current
  // Skipped in edit mode, such as tooling previews, where there is no Activity window to change.
  if (!view.isInEditMode) {
    // Remembered on view and icon mode so the same effect instance is reused; SideEffect still
    // runs it after every successful composition.
    SideEffect(remember(view, lightIcons) { StatusBarColorEffect(view, lightIcons) })
  }

      // LocalDenied is reset to null for this subtree, and the FrameState is created once per call
      // site and kept across recompositions.
      CompositionLocalProvider(
        LocalExtendedColors provides extendedColors,
        LocalThemeColors provides themeColors,
        LocalTheme provides colorScheme,
        LocalThemeMode provides resolvedMode,
        LocalDenied provides null,
        LocalThemeProvider provides theme,
        LocalGlassConfig provides remember { FrameState() },
        LocalContentColor provides themeColors.textPrimary,
      ) {
        MaterialTheme(colorScheme = materialColorScheme) {
          // Fills the whole area with the primary background so content without its own background
          // still shows the theme.
          Box(modifier = Modifier.fillMaxSize().background(themeColors.bgPrimary)) { content() }
        }
      }
}

/**
 * Computed once at initialization from the default theme's first mode.
 */
val defaultThemeColors: ThemeColors =
        themeColors(ColorScheme.DEFAULT, ColorScheme.DEFAULT.modes.first())

/**
 * Reading this outside ProvideTheme throws.
 */
val LocalExtendedColors: ProvidableCompositionLocal<LykuExtendedColors> =
        staticCompositionLocalOf { error("No LykuExtendedColors provided") }
