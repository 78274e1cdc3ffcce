/*
 * Plain value describing a theme by id, display name and premium flag.
 */
package app.settings

data class ThemeInfo(
	val id: String,
	val name: String,
	val isPremium: Boolean
)
