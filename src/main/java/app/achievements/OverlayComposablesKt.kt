/*
 * Draws animated rounded borders around content, computes horizontal shifts for ellipsized text
 * lines, and renders a searchable command overlay. Both border composables wrap their content in a
 * Box whose drawBehind paints a rounded-rect stroke. One stroke uses a gradient whose colours
 * rotate on a 3-second loop; the other uses a solid colour whose alpha pulses while active. The
 * palette builds nine command rows, filters them by the typed query, and resets the highlighted
 * row whenever the filtered list changes or the overlay opens; a tapped row calls onAction and
 * then onDismiss. The notifications icon is built once and kept in a file-level variable that
 * every later call reuses.
 */
package app.achievements

import android.graphics.Paint
import android.text.Layout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat2.CommandItem
import app.chat2.CommandType
import app.groups.GroupIcons
import app.media.Icons
import app.posts.getFilledAddIcon
import app.theme.LocalThemeColors
import app.theme.badgeBackground
import app.theme.cardBackground
import app.theme.onClickable
import app.theme.textTitle
import app.util.MiscUtils
import kotlin.math.abs

private var cachedIconFirst: ImageVector? = null

private var cachedIconSecond: ImageVector? = null

/**
 * Null until getNotificationsIcon first runs; after that, that function returns this same instance
 * instead of building a new one.
 */
private var notificationsIcon: ImageVector? = null

// Animated holographic border for cards
@Composable
fun drawHoloBorder(
    modifier: Modifier = Modifier,
    colors: List<Color>,
    strokeWidth: Float = 2f,
    radius: Float,
    content: @Composable BoxScope.() -> Unit
) {
    // The transition lives as long as this call stays composed. The offset climbs linearly from 0
    // to 1 over 3000 ms and then jumps back to 0 (Restart), so the rotation loops without
    // reversing.
    val infiniteTransition = rememberInfiniteTransition(label = "holoBorder")
    val offset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(3000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "holoOffset"
    )
    // Rotate the colour list by the animated offset
    val shiftedColors = colors.mapIndexed { i, _ ->
        val index = (i + (offset * colors.size).toInt()) % colors.size
        // The shift moves in whole steps, not smoothly. With 4 colours and offset 0.6,
        // (0.6*4).toInt() is 2, so slot 0 takes colors[2], slot 1 takes colors[3] and slot 2 wraps
        // to colors[0]. An empty list never runs this lambda.
        colors[index]
    }
    Box(
        modifier.drawBehind {
            // Offset.Infinite as the end makes the gradient run from the top-left to the
            // bottom-right corner of the drawing area. Radius and width are treated as dp and
            // converted to pixels here, and the stroke is centred on the box edge.
            drawRoundRect(
                brush = Brush.linearGradient(
                    colors = shiftedColors,
                    start = Offset.Zero,
                    end = Offset.Infinite
                ),
                cornerRadius = CornerRadius(radius.dp.toPx()),
                style = Stroke(width = strokeWidth.dp.toPx())
            )
        }
    ) {
        // The content is composed first and drawn on top, because the border is painted behind it.
        content()
    }
}

// Neon glow border
@Composable
fun drawNeonGlow(
    modifier: Modifier = Modifier,
    glowColor: Color,
    glowRadius: Float,
    cornerRadius: Float,
    isActive: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) {
    // The transition is created only inside this branch, so its remembered state is dropped when
    // isActive turns false. Each reactivation therefore restarts the pulse at 0.5. Alpha moves
    // from 0.5 to 1 and back over 1500 ms per leg, a 3000 ms pulse in total; an inactive glow
    // stays at a fixed 0.8.
    val animatedAlpha = if (isActive) {
        val infiniteTransition = rememberInfiniteTransition(label = "neonGlow")
        val alpha by infiniteTransition.animateFloat(
            initialValue = 0.5f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(1500, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "glowAlpha"
        )
        alpha
    } else {
        0.8f
    }
    Box(
        modifier.drawBehind {
            // glowRadius sets the stroke width, not a blur. The alpha from copy replaces any alpha
            // glowColor already had.
            drawRoundRect(
                color = glowColor.copy(alpha = animatedAlpha),
                cornerRadius = CornerRadius(cornerRadius.dp.toPx()),
                style = Stroke(width = glowRadius.dp.toPx())
            )
        }
    ) {
        content()
    }
}

/**
 * Gives a horizontal shift for a left-to-right paragraph (direction 1) whose line is ellipsized
 * and starts left of x 0. Any other line gets 0. Example: lineLeft -20, ellipsis start x 80,
 * ellipsis glyph 10 wide and layout width 100 give an ellipsisWidth of 110. The result is 20 +
 * (100 - 110) = 10, or 20 + (-10 / 2) = 15 when the paragraph is centred.
 */
fun getEllipsisOffsetLeft(
    layout: Layout,
    lineIndex: Int,
    textPaint: Paint
): Float {
    val lineLeft = layout.getLineLeft(lineIndex)
    if (layout.getEllipsisCount(lineIndex) <= 0) return 0.0f
    if (layout.getParagraphDirection(lineIndex) != 1) return 0.0f
    if (lineLeft >= 0.0f) return 0.0f
    // getEllipsisStart is counted from the line's start, so getLineStart is added to get the
    // absolute character offset that getPrimaryHorizontal expects. lineLeft is then subtracted to
    // measure from the line's own left edge.
    val ellipsisStartOffset =
        layout.getPrimaryHorizontal(layout.getEllipsisStart(lineIndex) + layout.getLineStart(lineIndex)) - lineLeft
    val ellipsisWidth = ellipsisStartOffset + textPaint.measureText("…")
    return if (layout.getParagraphAlignment(lineIndex) == Layout.Alignment.ALIGN_CENTER) {
        abs(lineLeft) + ((layout.width - ellipsisWidth) / 2.0f)
    } else {
        abs(lineLeft) + (layout.width - ellipsisWidth)
    }
}

/**
 * Mirror of getEllipsisOffsetLeft for a right-to-left paragraph (direction -1) whose line's right
 * edge passes the layout width. Example: width 100, lineRight 120, ellipsis start x 40 and glyph
 * 10 give an ellipsisWidth of (120 - 40) + 10 = 90. The result is -20 - (100 - 90) = -30, or -20 -
 * 5 = -25 when centred.
 */
fun getEllipsisOffsetRight(
    layout: Layout,
    lineIndex: Int,
    textPaint: Paint
): Float {
    if (layout.getEllipsisCount(lineIndex) <= 0) return 0.0f
    if (layout.getParagraphDirection(lineIndex) != -1) return 0.0f
    val lineRight = layout.getLineRight(lineIndex)
    if (layout.width >= lineRight) return 0.0f
    val ellipsisStartOffset =
        layout.getPrimaryHorizontal(layout.getEllipsisStart(lineIndex) + layout.getLineStart(lineIndex))
    val ellipsisWidth = (lineRight - ellipsisStartOffset) + textPaint.measureText("…")
    return if (layout.getParagraphAlignment(lineIndex) == Layout.Alignment.ALIGN_CENTER) {
        (layout.width - lineRight) - ((layout.width - ellipsisWidth) / 2.0f)
    } else {
        (layout.width - lineRight) - (layout.width - ellipsisWidth)
    }
}

// ==========================================
// COMMAND PALETTE OVERLAY
// ==========================================

// Key badge followed by its label
@Composable
fun showTitleAndSubtitle(
    title: String,
    subtitle: String
) {
    val c = LocalThemeColors.current
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters here. Clipping before background rounds the badge fill, and
        // padding after background keeps the text inside the coloured area.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(c.badgeBackground)
                .padding(horizontal = 6.dp, vertical = 2.dp)
        ) {
            Text(
                text = title,
                color = c.textPrimary,
                fontSize = 10.sp
            )
        }
        Text(
            text = subtitle,
            color = c.textPrimary,
            fontSize = 12.sp
        )
    }
}

@Composable
fun showItemCard(
    commandItem: CommandItem,
    isSelected: Boolean,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?
) {
    val c = LocalThemeColors.current
    // A selected row gets the clickable colour at 15% alpha; other rows pass Color.Unspecified in
    // place of a tint.
    val bgColor =
        if (isSelected) c.clickableColor.copy(alpha = 0.15f)
        else Color.Unspecified

    // Clipping comes before background and clickable so the tint and the touch feedback share the
    // rounded shape. Padding comes last so the whole padded area responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(bgColor)
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(if (isSelected) c.clickableColor else c.cardBackground),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = commandItem.icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (isSelected) c.onClickable else commandItem.iconColor!!
            )
        }
        Spacer(Modifier.width(12.dp))
        // Weight 1 gives the text column whatever width remains after the 36 dp icon box and the
        // 12 dp spacer.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = commandItem.label,
                color = c.textTitle,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            Text(
                text = commandItem.description,
                color = c.textPrimary,
                fontSize = 12.sp
            )
        }
    }
}

@Composable
fun showCommandPalette(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onAction: (CommandItem) -> Unit,
    modifier: Modifier = Modifier
) {
    val c = LocalThemeColors.current

    // The list is rebuilt only when clickableColor changes, which recolours every row. It holds
    // five ZONE entries, one ACTION entry and three NAVIGATION entries.
    val commands = remember(c.clickableColor) {
        listOf(
            CommandItem(
                "zone-feed", CommandType.ZONE, "Go to Feed", "View your home feed",
                Icons.feed(), c.clickableColor
            ),
            CommandItem(
                "zone-games", CommandType.ZONE, "Go to Games", "Play games",
                ChatIconsKt.games(), c.clickableColor
            ),
            CommandItem(
                "zone-messages", CommandType.ZONE, "Go to Messages", "View your chats",
                MiscUtils.chatIconVector(), c.clickableColor
            ),
            CommandItem(
                "zone-groups", CommandType.ZONE, "Go to Groups", "Browse groups",
                GroupIcons.groups(), c.clickableColor
            ),
            CommandItem(
                "zone-notifications", CommandType.ZONE, "Go to Notifications",
                "View your alerts", getNotificationsIcon(), c.clickableColor
            ),
            CommandItem(
                "action-new-post",
                CommandType.ACTION,
                "New Post",
                "Create a new post",
                getFilledAddIcon(),
                c.clickableColor
            ),
            CommandItem(
                "action-search", CommandType.NAVIGATION, "Search", "Search users and posts",
                SearchIcons.search(), c.clickableColor
            ),
            CommandItem(
                "action-profile", CommandType.NAVIGATION, "My Profile", "View your profile",
                ProfileIcons.personIcon(), c.clickableColor
            ),
            CommandItem(
                "action-settings", CommandType.NAVIGATION, "Settings", "App settings",
                SettingsIcons.settingsIcon(), c.clickableColor
            )
        )
    }

    // These three values survive recomposition: the query text, the highlighted row index and the
    // handle used to focus the text field.
    val commandSearchState = remember { mutableStateOf("") }
    val selectedIndex = remember { mutableIntStateOf(0) }
    val focusRequester = remember { FocusRequester() }

    // Compute effective commands list — creates new list when query changes
    val effectiveCommands = remember(commandSearchState.value, commands) {
        if (commandSearchState.value.isBlank()) {
            commands
        } else {
            val commandSearchText = commandSearchState.value.lowercase()
            commands.filter { cmd ->
                cmd.label.lowercase().contains(commandSearchText) ||
                        cmd.description.lowercase().contains(commandSearchText)
            }
        }
    }

    // Keyed on list identity: filter returns a new list each time the query changes, so the
    // highlight goes back to the first row after every edit.
    LaunchedEffect(effectiveCommands) {
        selectedIndex.intValue = 0
    }

    // Runs on the first composition and whenever isVisible changes. Opening clears the query,
    // resets the highlight and focuses the field; closing leaves the state as it is until the next
    // opening.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            commandSearchState.value = ""
            selectedIndex.intValue = 0
            focusRequester.requestFocus()
        }
    }

    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(tween(150)),
        exit = fadeOut(tween(150))
    ) {
        // The 50% black scrim fills the screen, and a tap on it calls onDismiss.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable(onClick = onDismiss),
            contentAlignment = Alignment.TopCenter
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(c.cardBackground)
                    // The nine rows are taller than a small screen: they scroll.
                    .verticalScroll(rememberScrollState())
                    .padding(8.dp)
            ) {
                // This field has no decoration. It is the target of the focusRequester that the
                // visibility effect focuses on opening.
                BasicTextField(
                    value = commandSearchState.value,
                    onValueChange = { commandSearchState.value = it },
                    singleLine = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .padding(8.dp)
                )
                // Rows are numbered by their position in the filtered list, so selectedIndex 0
                // always marks the first visible match. A tap calls onAction before onDismiss.
                effectiveCommands.forEachIndexed { index, item ->
                    showItemCard(
                        commandItem = item,
                        isSelected = index == selectedIndex.intValue,
                        onClick = {
                            onAction(item)
                            onDismiss()
                        },
                        onLongClick = null
                    )
                }
            }
        }
    }
}

// Cached "Filled.Notifications" vector icon
fun getNotificationsIcon(): ImageVector {
    // Returns the stored icon if one exists and builds it otherwise, so the path work runs at most
    // once per stored instance.
    val cached = notificationsIcon
    if (cached != null) {
        return cached
    }
    // The icon is 24 dp square over a 24-unit viewport, so path coordinates map one unit per dp.
    val builder = ImageVector.Builder(
        name = "Filled.Notifications",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false
    )
    val fill = SolidColor(Color.Black)
    val path = PathBuilder()
    path.moveTo(12.0f, 22.0f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.horizontalLineToRelative(-4.0f)
    path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
    path.close()
    path.moveTo(18.0f, 16.0f)
    path.verticalLineToRelative(-5.0f)
    path.curveToRelative(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f)
    path.lineTo(13.5f, 4.0f)
    path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
    path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
    path.verticalLineToRelative(0.68f)
    path.curveTo(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
    path.verticalLineToRelative(5.0f)
    path.lineToRelative(-2.0f, 2.0f)
    path.verticalLineToRelative(1.0f)
    path.horizontalLineToRelative(16.0f)
    path.verticalLineToRelative(-1.0f)
    path.lineToRelative(-2.0f, -2.0f)
    path.close()
    // The two closed subpaths are added as one path with a black fill; an Icon tint replaces that
    // colour when drawn.
    builder.addPath(pathData = path.nodes, fill = fill)
    val icon = builder.build()
    // The icon is stored before returning so later calls take the early return above.
    notificationsIcon = icon
    return icon
}
