/*
 * Keeps the theme, color mode, filter choice and animation flag in a private SharedPreferences
 * file, each mirrored by a StateFlow that is seeded once from the stored value at construction.
 * Both setters write to the store first and then update their flow. setCachedTheme also replaces
 * the color mode when the new theme does not list it.
 */
package app.theme

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Preferences manager for saving and restoring theme selection. */
class ThemePreferences(context: Context) {
  internal val prefs: SharedPreferences = context.getSharedPreferences("lyku_theme_prefs", Context
            .MODE_PRIVATE)

  // StateFlows for reactive updates in Compose
  private val _colorScheme =
      MutableStateFlow(
          prefs.getString(KEY_CURRENT_THEME, null)?.let { savedName ->
            try {
              // Stored names match case-insensitively; an unknown name falls back to DEFAULT.
              ColorScheme.entries.find { it.name.lowercase() == savedName.lowercase() }
                  ?: ColorScheme.DEFAULT
            } catch (e: Exception) {
              ColorScheme.DEFAULT
            }
          } ?: ColorScheme.DEFAULT)
  val colorScheme: StateFlow<ColorScheme> = _colorScheme.asStateFlow()

  private val _colorMode =
      MutableStateFlow(
          prefs.getString(KEY_CURRENT_MODE, null)?.let { savedName ->
            try {
              // A stored "dark" matches DARK; a missing or unknown value gives DARK.
              ColorMode.entries.find { it.name.lowercase() == savedName.lowercase() }
                  ?: ColorMode.DARK
            } catch (e: Exception) {
              ColorMode.DARK
            }
          } ?: ColorMode.DARK)
  val colorMode: StateFlow<ColorMode> = _colorMode.asStateFlow()

  /**
   * Only the stored value is lowercased before comparing with each id; a missing value matches
   * nothing and gives LYKU.
   */
  internal val _gizmoOption =
      MutableStateFlow(
          prefs.getString(KEY_CURRENT_GIZMO, null).let { savedId ->
            FilterChoice.entries.find { it.id == savedId?.lowercase() } ?: FilterChoice.LYKU
          })
  val gizmoOption: StateFlow<FilterChoice> = _gizmoOption.asStateFlow()

  /**
   * Animation is on until a false value has been stored.
   */
  internal val _animated = MutableStateFlow(prefs.getBoolean(KEY_ANIMATED, true))
  val animated: StateFlow<Boolean> = _animated.asStateFlow()

  /** Set the color mode and persist. */
  fun setColorMode(mode: ColorMode) {
    // apply() writes in the background, so the flow is updated before the write reaches disk.
    prefs.edit().putString(KEY_CURRENT_MODE, mode.name.lowercase()).apply()

    _colorMode.value = mode
  }

  /** Set the current theme from its name and persist. */
  fun setCachedTheme(themeName: String) {
    val theme =
        try {
          ColorScheme.entries.find { it.name.lowercase() == themeName.lowercase() }
              ?: ColorScheme.DEFAULT
        } catch (e: Exception) {
          ColorScheme.DEFAULT
        }

    // The resolved theme is stored, so an unknown name is persisted as the default theme's name.
    prefs.edit().putString(KEY_CURRENT_THEME, theme.name.lowercase()).apply()

    _colorScheme.value = theme

    // Update mode if the new theme doesn't support current mode
    val currentMode = _colorMode.value
    // This runs after the theme flow has changed, so collectors briefly see the new theme paired
    // with the old mode.
    if (currentMode !in theme.modes) {
      // The theme's first mode is persisted and emitted through setColorMode.
      setColorMode(theme.modes.first())
    }
  }

  companion object {
    private const val KEY_CURRENT_THEME = "current_theme"
    private const val KEY_CURRENT_MODE = "current_mode"
    private const val KEY_CURRENT_GIZMO = "current_gizmo"
    private const val KEY_ANIMATED = "gizmo_animated"
  }
}
