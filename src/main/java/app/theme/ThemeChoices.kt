package app.theme

/** Light or dark variant of a colour scheme, saved by name in ThemePreferences. */
enum class ColorMode { DARK, LIGHT, MIDNIGHT }

/** App colour scheme, saved by name; [modes] lists the variants it supports, first the fallback. */
enum class ColorScheme(val modes: List<ColorMode>) { DEFAULT(ColorMode.entries) }

/** Gizmo shown in the app's header, saved by [id]. */
enum class FilterChoice(val id: String) { LYKU("lyku") }
