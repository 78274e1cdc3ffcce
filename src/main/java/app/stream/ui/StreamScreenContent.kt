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
import app.theme.AppTheme

/** Static composable slot content used by the stream screens. */
class StreamScreenContent {
    /**
     * Each lambda is built once and shared by every screen that uses it. Theme colours are read
     * inside the lambda body, so they follow the theme in effect wherever the slot is composed.
     */
    companion object {
        val BackIconButton: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppTheme.colors.textPrimary) }
        /**
         * Draws the same as BackIconButton, BackIconHeader and BackIconSecondary, but each is a
         * separate value, so editing one leaves the others unchanged.
         */
        val BackIconButtonAlt: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppTheme.colors.textPrimary) }
        val TitleText: @Composable () -> Unit = { Text("Title") }
        val StreamPromptText: @Composable () -> Unit = { Text("What are you streaming?") }
        val DescriptionField: @Composable () -> Unit = { Text("Description (optional)") }
        val NoneOption: @Composable () -> Unit = { Text("None") }
        /**
         * Draws a 16dp check icon, not empty space. Its null contentDescription keeps it out of
         * accessibility announcements.
         */
        val IconSpacer: @Composable () -> Unit = { androidx.compose.material3.Icon(app.game.ui.GameScreens.getCheckIcon(), null, Modifier.size(16.dp)) }
        val EndStreamPrompt: @Composable () -> Unit = { Text("End Stream?", color = AppTheme.colors.textPrimary) }
        val EndBroadcastConfirm: @Composable () -> Unit = { Text("Are you sure you want to end your broadcast?", color = AppTheme.colors.textSecondary) }
        /**
         * The white tints here and on the next three buttons are fixed and do not change with the
         * theme.
         */
        val CloseButton: @Composable () -> Unit = { androidx.compose.material3.Icon(app.game.ui.GameScreens.getFilledCloseIcon(), contentDescription = "Close", tint = Color.White) }
        val CameraSwitchButton: @Composable () -> Unit = { androidx.compose.material3.Icon(Icons.Filled.Cameraswitch, contentDescription = "Switch camera", modifier = Modifier.size(22.dp), tint = Color.White) }
        val ScenesButton: @Composable () -> Unit = { androidx.compose.material3.Icon(Icons.Filled.Layers, contentDescription = "Scenes", modifier = Modifier.size(22.dp), tint = Color.White) }
        val AlertsButton: @Composable () -> Unit = { androidx.compose.material3.Icon(app.achievements.getNotificationsActiveIcon(), contentDescription = "Alerts", modifier = Modifier.size(22.dp), tint = Color.White) }
        val BackIconHeader: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppTheme.colors.textPrimary) }
        val AllLabel: @Composable () -> Unit = { Text("All") }
        val GoLiveRow: @Composable () -> Unit = { Row(modifier = Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) { Icon(app.achievements.getShieldIcon(), contentDescription = "Go Live", modifier = Modifier.size(20.dp)); Spacer(Modifier.width(6.dp)); Text("Go Live", style = MaterialTheme.typography.labelLarge) } }
        /**
         * Unlike the other back icons, the tint is fixed white and does not follow the theme.
         */
        val BackIconOutlined: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White) }
        val BackIconSecondary: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppTheme.colors.textPrimary) }
        /**
         * Emits nothing, so a slot that needs a lambda can be filled while drawing nothing.
         */
        val EmptyContent: @Composable () -> Unit = { }
        val AddSourceLabel: @Composable () -> Unit = { Text("Add Source", color = AppTheme.colors.textPrimary) }
        /**
         * copy keeps the error colour's RGB and only sets alpha to 0.7 to dim it.
         */
        val RemoveSourceButton: @Composable () -> Unit = { Icon(Icons.Default.Close, contentDescription = "Remove source", modifier = Modifier.size(20.dp), tint = AppTheme.colors.statusError.copy(alpha = 0.7f)) }
        val AddSceneButton: @Composable () -> Unit = { Icon(app.game.ui.GameScreens.getFilledAddIcon(), contentDescription = "Add Scene", tint = AppTheme.colors.accentPrimary) }
        val AddSourceButton: @Composable () -> Unit = { Icon(app.game.ui.GameScreens.getFilledAddIcon(), contentDescription = "Add Source", tint = AppTheme.colors.accentPrimary) }
        val NewSceneLabel: @Composable () -> Unit = { Text("New Scene", color = AppTheme.colors.textPrimary) }
        val SceneNameField: @Composable () -> Unit = { Text("Scene name") }
    }
}
