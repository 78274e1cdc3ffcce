/*
 * Builds two unrelated groups of functionality: Compose UI for a post detail screen, a level
 * progress bar and a profile header or sheet, plus helpers that turn a CameraX `CaptureConfig`
 * into a Camera2 `CaptureRequest`. `PostDetailScreen` asks its view model to load a post whenever
 * `postId` changes and copies the loaded post into `PostData`. It then shows a spinner, an error
 * or the post text with a comment input row. On the camera side, `createCaptureRequest` resolves
 * surfaces, picks a template or reprocess builder, then layers the capture intent, frame rate,
 * stabilization, JPEG settings and implementation options in that order before adding targets.
 * `createTemplateRequest` makes a surface-less request from the template type alone.
 */
package app.achievements

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.util.Range
import android.view.Surface
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.StreamSpec
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.camera.CaptureIntentOptions
import app.chat2.ProfileData
import app.persistent.ComposableLambdaFactory
import app.profile2.Comment
import app.upload.CountTiers
import app.brivivia.ui.AppHelpers
import app.theme.LocalThemeColors
import app.home.DownloadState
import app.feed2.PostData
import coil.compose.AsyncImage
import java.math.BigInteger
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects

// ═════════════════════════════════════════════════════════════════════════════
// COMMENTS SECTION
// ═════════════════════════════════════════════════════════════════════════════

@Composable
private fun UserItemRow(
    onClick: () -> Unit,
    onAction: (String) -> Unit,
    name: String,
    enabled: Boolean,
) {
    // Input row whose text field reports every edit through `onAction` and whose send button runs
    // `onClick`; `name` carries the current text, so the caller owns the state.
    ContentCard(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextField(value = name, onValueChange = onAction, modifier = Modifier.weight(1f))
            IconButton(onClick = onClick, enabled = enabled) {
                Icon(Icons.AutoMirrored.Filled.Send, null)
            }
        }
    }
}
@Composable
private fun PostActionsRow(
    comment: Comment,
    onLike: () -> Unit,
    onReply: () -> Unit,
) {
    // Renders only the comment's text inside a full-width card.
    ContentCard(modifier = Modifier.fillMaxWidth()) {
        Text(comment.content)
    }
}

@Composable
fun LevelProgressBar(points: Long) {
    val colors  = LocalThemeColors.current
    // Every derived value here is keyed on `points`, so the `CountTiers` lookups rerun only when
    // the point total changes, not on every recomposition.
    val level   = remember(points) { CountTiers.levelFor(points.toBigInteger()) }
    // Percentage of the way from the current level's threshold to the next one
    val pct     = remember(points) {
        val value = points.toBigInteger()
        val tier = CountTiers.levelFor(value)
        val floor = CountTiers.pointsForLevel(tier)
        val ceiling = CountTiers.pointsForLevel(tier + 1)
        val progress = value - floor
        val span = ceiling - floor
        // A non-positive span would divide by zero, so that case reports the bar as full.
        if (span <= BigInteger.ZERO) {
            100
        } else {
            (progress * 100L.toBigInteger() / span).toInt()
        }
    }
    // Points still needed to reach the next level's threshold, worked out in BigInteger and
    // narrowed to Long for formatting.
    val toGo    = remember(points) {
        (CountTiers.pointsForLevel(level + 1) - points.toBigInteger()).toLong()
    }

    Column {
        Row(
            modifier              = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment     = Alignment.CenterVertically,
        ) {
            Text("Level $level", color = colors.statusWarning, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text("${CountTiers.formatPoints(points)} points", color = colors.textSecondary, fontSize = 14.sp)
        }
        Spacer(Modifier.height(8.dp))
        // `pct` runs from 0 to 100, so dividing by 100f maps it to the 0..1 fraction the indicator
        // expects.
        LinearProgressIndicator(
            progress   = { pct / 100f },
            modifier   = Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(4.dp)),
            color      = colors.statusWarning,
            trackColor = colors.bgSecondary,
            strokeCap  = StrokeCap.Round,
        )
        Spacer(Modifier.height(4.dp))
        Row(
            modifier              = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text("$pct% to Level ${level + 1}", color = colors.textTertiary, fontSize = 12.sp)
            Text("${CountTiers.formatPoints(toGo)} to go", color = colors.textTertiary, fontSize = 12.sp)
        }
    }
}

// ═════════════════════════════════════════════════════════════════════════════
// POST DETAIL SCREEN
// ═════════════════════════════════════════════════════════════════════════════

@Composable
fun PostDetailScreen(
    postId: String,
    onBack: () -> Unit,
    onUserClick: (userId: String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: DownloadState = viewModel()
) {
    // Collecting the flow as state recomposes the screen on each new UI state.
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    var commentText by remember { mutableStateOf("") }

    // Keyed on `postId`, so a different id cancels the running effect and loads the new post,
    // while recompositions with the same id do not reload.
    LaunchedEffect(postId) {
        viewModel.loadPost(postId)
    }

    // Rebuilt only when `uiState.post` changes; a null post yields a null `input`, which leaves
    // the content branch below unused.
    val input = remember(uiState.post) {
        uiState.post?.let { post ->
            PostData(
                post.id,
                post.user_snippet,
                post.snippet,
                post.owner,
                post.poster,
                post.media,
                post.channel,
                post.tags,
                post.comments,
                post.edited,
                post.saves,
                post.upvotes,
                post.downvotes,
                post.file_type,
            )
        }
    }

    Column(modifier = modifier.fillMaxSize()) {
        // Branch order matters: loading wins even when a post is already present, and an error is
        // shown only when there is no post, so an error raised after loading still shows the post.
        // If nothing is loading, there is no error and there is no post, nothing is drawn.
        when {
            uiState.isLoading -> {
                Box(
                    modifier       = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = LocalThemeColors.current.accent)
                }
            }
            uiState.error != null && uiState.post == null -> {
                Box(
                    modifier         = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        uiState.error ?: "Error loading post",
                        color = LocalThemeColors.current.statusWarning
                    )
                }
            }
            input != null -> {
                // `weight(1f)` gives the list all the leftover height, which keeps the input row
                // pinned below it.
                LazyColumn(
                    modifier            = Modifier.weight(1f),
                    contentPadding      = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    item {
                        // A null snippet renders as blank text instead of failing.
                        Text(input.snippet.orEmpty(), color = LocalThemeColors.current.textPrimary)
                    }
                }
                // The click handler reads `commentText` at click time, sends it to the view model
                // and only then clears the field; the button's enabled flag comes from the UI
                // state.
                UserItemRow(
                    onClick        = {
                        viewModel.addComment(commentText)
                        commentText = ""
                    },
                    onAction       = { commentText = it },
                    name       = commentText,
                    enabled = uiState.commentEnabled
                )
            }
        }
    }
}

@Composable
fun IconLabelButton(icon: ImageVector, label: String, onClick: () -> Unit, tint: Color? = null) {
    // When no tint is given the theme's primary text color is used, and the same color tints both
    // the icon and the label.
    val c = tint ?: LocalThemeColors.current.textPrimary
    // Clipping before `clickable` keeps the ripple inside the rounded corners, and padding after
    // it makes the padded area part of the touch target.
    Row(
        modifier              = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment     = Alignment.CenterVertically,
    ) {
        Icon(icon, null, modifier = Modifier.size(20.dp), tint = c)
        Spacer(Modifier.width(12.dp))
        Text(label, fontSize = 14.sp, color = c, fontWeight = FontWeight.Medium)
    }
}

@Composable
fun ProfileHeader(profile: ProfileData) {
    val colors = LocalThemeColors.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier         = Modifier.size(64.dp).clip(CircleShape).background(colors.bgSecondary),
            contentAlignment = Alignment.Center,
        ) {
            // A non-null URL is loaded by Coil and cropped to fill the circle; otherwise a
            // placeholder person icon is drawn.
            if (profile.avatarUrl != null) {
                AsyncImage(
                    model              = profile.avatarUrl,
                    contentDescription = "Profile picture",
                    modifier           = Modifier.fillMaxSize(),
                    contentScale       = ContentScale.Crop,
                )
            } else {
                Icon(Icons.Default.Person, null, modifier = Modifier.size(32.dp), tint = colors.textTertiary)
            }
        }
        Spacer(Modifier.width(16.dp))
        Column {
            // With a display name, the name takes the bold primary style and the handle sits below
            // it in secondary color; without one, the handle itself takes the bold primary style.
            if (profile.displayName != null) {
                Text(profile.displayName, color = colors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text("@${profile.username}", color = colors.textSecondary, fontSize = 14.sp)
            } else
                Text("@${profile.username}", color = colors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
    }
}

@Composable
fun ProfileSheet(
    visible:   Boolean,
    profile:   ProfileData,
    onDismiss: () -> Unit,
    onAction:  (action: String) -> Unit,
    modifier:  Modifier = Modifier,
) {
    val colors = LocalThemeColors.current

    // Fades in and out over 150 ms; the caller's `modifier` is applied to the inner column, not to
    // the animated container.
    AnimatedVisibility(
        visible = visible,
        enter   = fadeIn(tween(150)),
        exit    = fadeOut(tween(150)),
    ) {
        Column(

            modifier = modifier
                .background(colors.bgCard),
        ) {
            ProfileHeader(profile = profile)
        }
    }
}

internal fun applyCaptureOptions(
    builder: CaptureRequest.Builder,
    config: androidx.camera.core.impl.Config
) {
    // Each listed option's token is treated as a Camera2 key and written onto the builder, so the
    // cast assumes every token is a `CaptureRequest.Key`.
    val capCfg = ComposableLambdaFactory.captureOptionsOf(config).build()
    for (option in capCfg.listOptions()) {
        @Suppress("UNCHECKED_CAST")
        val key = option.token as CaptureRequest.Key<Any?>
        // Keys the device doesn't support are logged and skipped.
        try {
            // The indexed set calls `CaptureRequest.Builder.set`, so a later call with the same
            // key replaces any value written earlier.
            builder[key] = capCfg.retrieveOption(option)
        } catch (_: IllegalArgumentException) {
            AppHelpers.logError(
                "Camera2CaptureRequestBuilder",
                "CaptureRequest.Key is not supported: " + key
            )
        }
    }
}

private fun applyCaptureIntent(
    builder: CaptureRequest.Builder,
    templateType: Int,
    intent: CaptureIntentOptions
) {
    // Record and video-snapshot templates may get an overridden capture intent;
    // every other template keeps the intent it already has.
    var intentOptions: MutableMap<CaptureRequest.Key<*>, Any> = Collections.emptyMap()
    // The map starts as the shared empty map, so when no case matches the loop below writes
    // nothing and the template's own intent stays. Each matching case fills a fresh HashMap and
    // wraps it read-only.
    when {
        // A record template with ZSL enabled gets the preview intent.
        templateType == CameraDevice.TEMPLATE_RECORD && intent.enableZsl -> {
            intentOptions = HashMap()
            (intentOptions)[CaptureRequest.CONTROL_CAPTURE_INTENT] =
                CaptureRequest.CONTROL_CAPTURE_INTENT_PREVIEW
            intentOptions = Collections.unmodifiableMap(intentOptions)
        }
        // A video snapshot template gets the still-capture intent, but only when video is enabled.
        templateType == CameraDevice.TEMPLATE_VIDEO_SNAPSHOT -> {
            if (intent.enableVideo) {
                intentOptions = HashMap()
                (intentOptions)[CaptureRequest.CONTROL_CAPTURE_INTENT] =
                    CaptureRequest.CONTROL_CAPTURE_INTENT_STILL_CAPTURE
                intentOptions = Collections.unmodifiableMap(intentOptions)
            }
        }
    }

    // Runs after the builder was created, so these values override the template's defaults.
    for ((key, value) in intentOptions) {
        @Suppress("UNCHECKED_CAST")
        val camera2Key = key as CaptureRequest.Key<Any?>
        builder[camera2Key] = value
    }
}

/**
 * Creates a `CaptureRequest` according to the provided `CaptureConfig`.
 */
@Throws(CameraAccessException::class)
fun createCaptureRequest(
    captureConfig: CaptureConfig,
    cameraDevice: CameraDevice?,
    configuredSurfaceMap: HashMap<DeferrableSurface, Surface>,
    isVideo: Boolean,
    intentOptions: CaptureIntentOptions
): CaptureRequest? {
    // Without a device no request can be built, so the caller gets null.
    if (cameraDevice == null) {
        return null
    }

    val deferrableSurfaces = Collections.unmodifiableList(captureConfig.surfaces)
    val surfaceList: MutableList<Surface?> = ArrayList()

    // Each configured surface must have a mapping; one missing mapping throws instead of silently
    // dropping a target.
    for (deferrableSurface in deferrableSurfaces) {
        val surface = configuredSurfaceMap[deferrableSurface]

        if (surface != null) {
            surfaceList.add(surface)
        } else {
            throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
        }
    }
    // A config with no surfaces yields null rather than a request with no targets.
    if (surfaceList.isEmpty()) {
        return null
    }
    val templateType = captureConfig.templateType
    val builder: CaptureRequest.Builder

    val reprocessableCaptureResult = captureConfig.cameraCaptureResult
    // Reprocessing needs both the ZSL template and a `TotalCaptureResult`; only then is the
    // builder seeded from that earlier result.
    if (templateType == CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG &&
        reprocessableCaptureResult != null &&
        reprocessableCaptureResult.captureResult is TotalCaptureResult
    ) {
        AppHelpers.logDebug("Camera2CaptureRequestBuilder", "createReprocessCaptureRequest")
        builder = cameraDevice.createReprocessCaptureRequest(
            reprocessableCaptureResult.captureResult as TotalCaptureResult
        )
    } else {
        AppHelpers.logDebug("Camera2CaptureRequestBuilder", "createCaptureRequest")
        // ZSL without a reprocessable result picks preview for video and still capture otherwise,
        // e.g. `isVideo` true gives `TEMPLATE_PREVIEW`.
        builder =
            if (templateType == CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG) {
                // Without a reprocessable result, fall back to a regular template.
                cameraDevice.createCaptureRequest(if (isVideo) CameraDevice.TEMPLATE_PREVIEW else CameraDevice.TEMPLATE_STILL_CAPTURE)
            } else {
                cameraDevice.createCaptureRequest(templateType)
            }
    }
    // The original template type is passed, so a ZSL config that fell back to another template
    // matches neither intent case and keeps the template's default intent.
    applyCaptureIntent(builder, templateType, intentOptions)

    val config = captureConfig.implementationOptions

    // Apply the requested frame rate range, unless it is unspecified
    val requestedRangeFps: Range<Int> = Objects.requireNonNull(
        config.retrieveOption(CaptureConfig.OPTION_RESOLVED_FRAME_RATE, StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED)
    )
    // The option defaults to the unspecified range, so the AE target FPS key is written only when
    // a range was resolved.
    if (requestedRangeFps != StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED) {
        val targetRangeFps: Range<Int> = Objects.requireNonNull(
            config.retrieveOption(CaptureConfig.OPTION_RESOLVED_FRAME_RATE, StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED)
        )
        builder[CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE] = targetRangeFps
    }
    // Stabilization modes: 1 means off, 2 means on
    if (captureConfig.previewStabilizationMode != 1 && captureConfig.videoStabilizationMode != 1) {
        // If either mode is 1 stabilization is forced off; otherwise preview mode 2 wins over
        // video mode 2, and if neither is 2 the template value stays. E.g. preview 2 and video 0
        // gives preview stabilization, preview 0 and video 2 gives ON, and preview 2 and video 1
        // gives OFF.
        if (captureConfig.previewStabilizationMode == 2) {
            builder[CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE] =
                CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_PREVIEW_STABILIZATION
        } else if (captureConfig.videoStabilizationMode == 2) {
            builder[CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE] =
                CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON
        }
    } else {
        builder[CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE] =
            CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF
    }
    // Apply JPEG rotation and quality when they were set
    if (config.containsOption(CaptureConfig.OPTION_ROTATION)) {
        // Rotation and quality are written only when present, leaving the template's values
        // otherwise.
        builder[CaptureRequest.JPEG_ORIENTATION] = config.retrieveOption(CaptureConfig.OPTION_ROTATION)
    }
    if (config.containsOption(CaptureConfig.OPTION_JPEG_QUALITY)) {
        // Camera2's JPEG quality key takes a Byte, so the stored integer is narrowed; the `!!`
        // relies on the option being non-null once `containsOption` is true.
        builder[CaptureRequest.JPEG_QUALITY] = config.retrieveOption(CaptureConfig.OPTION_JPEG_QUALITY)!!.toByte()
    }
    // Applied after the explicit settings above, so an implementation option with the same key
    // replaces them.
    applyCaptureOptions(builder, config)

    // Only non-null surfaces were added to the list, so the assertion holds for each target.
    for (surface in surfaceList) {
        builder.addTarget(surface!!)
    }
    // The tag bundle travels with the request and can be read back through the request's tag in
    // capture callbacks.
    builder.setTag(captureConfig.tagBundle)

    return builder.build()
}

/**
 * Creates a `CaptureRequest` matching the template type.
 */
@Throws(CameraAccessException::class)
fun createTemplateRequest(
    captureConfig: CaptureConfig,
    cameraDevice: CameraDevice?,
    intentOptions: CaptureIntentOptions
): CaptureRequest? {
    // Unlike `createCaptureRequest`, this uses the template type as given, including ZSL, adds no
    // targets and applies only the intent overrides and implementation options.
    if (cameraDevice == null) {
        return null
    }
    val templateType = captureConfig.templateType
    AppHelpers.logDebug("Camera2CaptureRequestBuilder", "template type = $templateType")

    val builder = cameraDevice.createCaptureRequest(templateType)
    applyCaptureIntent(builder, templateType, intentOptions)

    applyCaptureOptions(builder, captureConfig.implementationOptions)

    return builder.build()
}
