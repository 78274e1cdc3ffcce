/*
 * Builds the Compose edit-profile screen from EditProfileViewModel.uiState: a header with back and
 * save buttons, then either a loading spinner or a scrolling column with the avatar, a photo-pick
 * badge, the form fields and a save button. A picked image URI goes to PhotoProcessor on a
 * composition-scoped coroutine, and a true saveSuccess clears the flag and calls onBack.
 * ColorSwatch draws one circular colour choice from a hex string, and TextFieldColors supplies the
 * shared text-field palette.
 */
package app.profile

import android.graphics.Color
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch
import app.brivivia.ui.AppHelpers
import app.theme.LocalThemeColors
import app.feed2.AvatarSize
import app.feed2.ButtonVariant
import app.components.AppButton
import app.components.SectionCard
import app.components.UserAvatar

/**
 * Accent choices as #RRGGBB strings; ColorSwatch parses each one with
 * android.graphics.Color.parseColor.
 */
val accentColors = listOf("#00FFFF", "#FF00FF", "#FFFF00", "#00FF00", "#FF0000", "#0000FF", "#FF8800", "#8800FF")

@Composable
fun ColorSwatch(color: String, selected: Boolean, onClick: () -> Unit) {
    // A string that parseColor rejects falls back to the theme's accentPrimary, so a bad entry
    // still draws a swatch instead of throwing during composition.
    val parsedColor = try { ComposeColor(Color.parseColor(color)) } catch (_: Exception) { LocalThemeColors.current.accentPrimary }
    val baseModifier = Modifier.size(36.dp).clip(CircleShape).background(parsedColor)
    // The border is added after clip and background, so the selection ring is drawn over the edge
    // of the same 36 dp circle.
    val selectedModifier = if (selected) baseModifier.border(2.dp, LocalThemeColors.current.textPrimary, CircleShape) else baseModifier
    Box(modifier = selectedModifier.clickable(onClick = onClick))
}

@Composable
fun EditProfileScreen(onBack: () -> Unit, modifier: Modifier = Modifier, viewModel: EditProfileViewModel = viewModel()) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // This scope is cancelled when the screen leaves composition, which can stop PhotoProcessor
    // before it launches the upload.
    val scope = rememberCoroutineScope()
    // PickVisualMedia delivers null when the user closes the picker without choosing, and nothing
    // is processed then.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) scope.launch { PhotoProcessor(viewModel, context, uri).process() }
    }

    // The effect restarts whenever saveSuccess changes; the flag is cleared before leaving so it
    // is not still true when the effect next runs.
    LaunchedEffect(state.saveSuccess) {
        // Both false and null leave the screen open; only an explicit true navigates back.
        if (state.saveSuccess == true) {
            viewModel.clearSaveSuccess()
            onBack()
        }
    }

    Column(modifier = modifier.fillMaxSize().background(AppHelpers.getPageBackgroundColor()).statusBarsPadding()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            Text("Edit Profile", color = AppHelpers.getAccentColor(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
            // Disabling the button while isSaving blocks a second saveProfile call until the
            // current save finishes.
            IconButton(onClick = viewModel::saveProfile, enabled = !state.isSaving) {
                if (state.isSaving) CircularProgressIndicator(strokeWidth = 2.dp) else Icon(Icons.Filled.Check, contentDescription = null)
            }
        }
        // While loading, the spinner replaces the whole form, so no fields can be edited before
        // the profile arrives.
        if (state.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = AppHelpers.getSecondaryColor())
            }
        } else {
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // BottomEnd places the camera badge over the lower-right corner of the avatar.
                Box(contentAlignment = Alignment.BottomEnd) {
                    UserAvatar(state.name, size = AvatarSize.Profile, avatarUrl = state.avatarUrl)
                    Box(
                        modifier = Modifier.size(36.dp).clip(CircleShape).background(AppHelpers.getSecondaryColor())
                            .clickable(enabled = !state.isUploadingAvatar) { launcher.launch(PickVisualMediaRequest()) },
                        contentAlignment = Alignment.Center
                    ) {
                        // The badge shows a small spinner instead of the camera icon for as long
                        // as an upload is in progress.
                        if (state.isUploadingAvatar) {
                            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = AppHelpers.getWarningColor())
                        } else {
                            Icon(Icons.Filled.CameraAlt, "Change photo", Modifier.size(20.dp), tint = AppHelpers.getWarningColor())
                        }
                    }
                }
                Spacer(modifier = Modifier.height(32.dp))
                SectionCard(modifier = Modifier.fillMaxWidth()) { ProfileFormFields(viewModel, state) }
                Spacer(modifier = Modifier.height(24.dp))
                // This uses the same saveProfile handler and isSaving rule as the header's check
                // button, so both entry points stay in step.
                AppButton("Save Changes", viewModel::saveProfile, Modifier.fillMaxWidth(), ButtonVariant.Primary, !state.isSaving)
                // The tall spacer leaves extra scroll room below the save button at the end of the
                // column.
                Spacer(modifier = Modifier.height(80.dp))
            }
        }
    }
}

/**
 * Gives all profile text fields one palette: accent-coloured text on the background colour, a
 * secondary-coloured cursor and focused indicator, the theme border colour when unfocused, and
 * muted labels in both states.
 */
@Composable fun TextFieldColors() = TextFieldDefaults.colors(
    focusedTextColor = AppHelpers.getAccentColor(),
    unfocusedTextColor = AppHelpers.getAccentColor(),
    focusedContainerColor = AppHelpers.getBackgroundColor(),
    unfocusedContainerColor = AppHelpers.getBackgroundColor(),
    cursorColor = AppHelpers.getSecondaryColor(),
    focusedIndicatorColor = AppHelpers.getSecondaryColor(),
    unfocusedIndicatorColor = LocalThemeColors.current.border,
    focusedLabelColor = AppHelpers.getMutedColor(),
    unfocusedLabelColor = AppHelpers.getMutedColor(),
)
