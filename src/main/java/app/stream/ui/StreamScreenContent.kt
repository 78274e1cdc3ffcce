/*
 * Supplies ready-made composable lambdas that callers hand to slot parameters, so screens can
 * reuse icons, labels and prompts without declaring them inline. Each value is a no-argument
 * composable function that renders an icon, a text, a small row, or nothing at all.
 * Theme-dependent colors come from LocalThemeColors at the moment a lambda runs inside
 * composition, while others use fixed white or no explicit color. No value holds state, so the
 * order in which they are used does not matter.
 */
package app.stream.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Cameraswitch
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.Shield
import app.theme.LocalThemeColors

/** Static composable slot content used by the stream screens. */
class StreamScreenContent {
    /**
     * The lambdas live in the companion, so they are created once when the class is first loaded
     * and the same instances are shared by every caller, with no need for an instance of the
     * class.
     */
    companion object {
        /**
         * LocalThemeColors.current is read inside the lambda body, so the tint is resolved from
         * the nearest provider each time this composes, not when the companion is initialized; a
         * theme switch recolors it on the next recomposition.
         */
        val BackIconButton: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = LocalThemeColors.current.textPrimary) }
        val BackIconButtonAlt: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = LocalThemeColors.current.textPrimary) }
        val TitleText: @Composable () -> Unit = { Text("Title") }
        val StreamPromptText: @Composable () -> Unit = { Text("What are you streaming?") }
        val DescriptionField: @Composable () -> Unit = { Text("Description (optional)") }
        val NoneOption: @Composable () -> Unit = { Text("None") }
        /**
         * It draws a 16 dp check icon despite its name; the null content description marks the
         * icon as decorative, so accessibility services announce nothing for it.
         */
        val IconSpacer: @Composable () -> Unit = { androidx.compose.material3.Icon(Icons.Filled.Check, null, Modifier.size(16.dp)) }
        val EndStreamPrompt: @Composable () -> Unit = { Text("End Stream?", color = LocalThemeColors.current.textPrimary) }
        val EndBroadcastConfirm: @Composable () -> Unit = { Text("Are you sure you want to end your broadcast?", color = LocalThemeColors.current.textSecondary) }
        /**
         * These white-tinted icons ignore the theme and stay white in both light and dark
         * palettes.
         */
        val CloseButton: @Composable () -> Unit = { androidx.compose.material3.Icon(Icons.Filled.Close, contentDescription = "Close", tint = Color.White) }
        val CameraSwitchButton: @Composable () -> Unit = { androidx.compose.material3.Icon(Icons.Filled.Cameraswitch, contentDescription = "Switch camera", modifier = Modifier.size(22.dp), tint = Color.White) }
        val ScenesButton: @Composable () -> Unit = { androidx.compose.material3.Icon(Icons.Filled.Layers, contentDescription = "Scenes", modifier = Modifier.size(22.dp), tint = Color.White) }
        val AlertsButton: @Composable () -> Unit = { androidx.compose.material3.Icon(Icons.Filled.NotificationsActive, contentDescription = "Alerts", modifier = Modifier.size(22.dp), tint = Color.White) }
        val BackIconHeader: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = LocalThemeColors.current.textPrimary) }
        val AllLabel: @Composable () -> Unit = { Text("All") }
        /**
         * The row puts a 20 dp shield icon, a 6 dp gap and a labelLarge caption side by side,
         * centered vertically, with 8 dp of padding at each end.
         */
        val GoLiveRow: @Composable () -> Unit = { Row(modifier = Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) { Icon(Icons.Filled.Shield, contentDescription = "Go Live", modifier = Modifier.size(20.dp)); Spacer(Modifier.width(6.dp)); Text("Go Live", style = MaterialTheme.typography.labelLarge) } }
        /**
         * It matches the other back icons except for its fixed white tint.
         */
        val BackIconOutlined: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White) }
        val BackIconSecondary: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = LocalThemeColors.current.textPrimary) }
        /**
         * It emits no UI at all.
         */
        val EmptyContent: @Composable () -> Unit = { }
        val AddSourceLabel: @Composable () -> Unit = { Text("Add Source", color = LocalThemeColors.current.textPrimary) }
        /**
         * The tint is the theme's error color at 70 percent alpha, made with copy, so the other
         * color channels stay as they are.
         */
        val RemoveSourceButton: @Composable () -> Unit = { Icon(Icons.Default.Close, contentDescription = "Remove source", modifier = Modifier.size(20.dp), tint = LocalThemeColors.current.statusError.copy(alpha = 0.7f)) }
        val AddSceneButton: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "Add Scene", tint = LocalThemeColors.current.accentPrimary) }
        /**
         * It shares its description with AddSourceLabel, so a screen reader reads the same words
         * for the icon and the label.
         */
        val AddSourceButton: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "Add Source", tint = LocalThemeColors.current.accentPrimary) }
        val NewSceneLabel: @Composable () -> Unit = { Text("New Scene", color = LocalThemeColors.current.textPrimary) }
        /**
         * It shows only the text, with no input handling.
         */
        val SceneNameField: @Composable () -> Unit = { Text("Scene name") }
    }
}
