/*
 * Immutable alert settings: on/off, display time in milliseconds, sound, and which alert types
 * apply.
 */
package app.broadcast

data class AlertConfig(
    val enabled: Boolean,
    val displayDurationMs: Long,
    val soundEnabled: Boolean,
    val alertTypes: Set<AlertType>
)
