/*
 * Renders one of four Compose UI blocks, chosen by an integer kind: theme and logo settings, a
 * themed wrapper around caller content, a GIF search panel, or a pinned-messages bar. All inputs
 * come in through six untyped slots. Each branch casts those slots back to the types it expects,
 * so whoever builds an instance must fill the slots in the layout that branch reads. The two
 * secondary constructors fill the slots for the GIF panel and the pinned bar. Compose calls
 * invoke, which runs the stored body lambda, which in turn runs Content, where the branch on kind
 * happens.
 */
package app.settings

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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Animation
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.appearance.ThemeLocalsProvider
import app.brivivia.PinnedMessage
import app.theme.AppTypography
import app.theme.ColorMode
import app.theme.GizmoType
import app.theme.LocalThemeColors
import app.theme.ThemeColors
import app.theme.ThemeName
import app.ui.GifThumbnail
import app.ui.GizmoGroup
import app.ui.PinnedMessageItem
import app.ui.SwitchRow
import app.ui.ThemeModePickerGroup
import app.ui.ThemePickerGroup
import app.ui.accentColor
import app.ui.dividerColor
import app.ui.primaryTextColor
import app.ui.secondaryTextColor
import app.ui.sectionTitleColor
import app.ui.surfaceColor

/**
 * Composable content blocks selected by [kind]: 0 theme settings, 1 themed wrapper,
 * 2 GIF search panel, anything else the pinned-messages bar.
 */
class ScreenContentLambda(
    val primary: Any?,
    val state: Any?,
    val flag: Any?,
    val secondary: Any?,
    val extra: Any?,
    val onClick: Any?,
    val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Builds a GIF search panel (kind 2). Parameters are not stored in the order they are
     * declared: onClose goes to primary, query to state, loading to flag, error to secondary, gifs
     * to extra and onGifSelected to onClick. This matches the casts in the kind 2 branch of
     * Content, so both must change together.
     */
    constructor(
        query: MutableState<*>,
        onClose: Function0<*>,
        onGifSelected: Function1<*, *>,
        loading: MutableState<*>,
        error: MutableState<*>,
        gifs: MutableState<*>,
    ) : this(onClose, query, loading, error, gifs, onGifSelected, 2)

    /**
     * Builds a pinned-messages bar with kind 3, which lands in the else branch of Content. Slot
     * mapping: pinnedMessages to primary, expanded to state, onMessageClick to flag, onUnpin to
     * secondary, currentIndex to extra and onClose to onClick. The nullable onUnpin and onClose
     * are kept as null and checked when the bar is drawn.
     */
    constructor(
        pinnedMessages: List<*>,
        onMessageClick: Function1<*, *>,
        expanded: MutableState<*>,
        onUnpin: Function1<*, *>?,
        currentIndex: MutableIntState,
        onClose: Function0<*>?,
    ) : this(pinnedMessages, expanded, onMessageClick, onUnpin, currentIndex, onClose, 3)

    /**
     * Created once per instance and typed as a composable lambda so that invoke can hand it the
     * caller's composer and change flags. Content then runs inside that composition.
     */
    private val body: @Composable () -> Unit = { Content() }

    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda is compiled to a (Composer, Int) function, so it can be run from here.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Draws the block picked by kind. Every branch casts the untyped slots to concrete types, and
     * a slot holding the wrong type throws ClassCastException at composition time. Kinds 0 and 1
     * have no secondary constructor here, so callers must pass their seven arguments in the exact
     * slot order read below.
     */
    @Composable
    private fun Content() {
        when (kind) {
            0 -> {
                // Reading these states through property delegation reads .value during
                // composition. Compose then records each read, and a change to any of these states
                // redraws this block.
                @Suppress("UNCHECKED_CAST") val themeName by (state as MutableState<ThemeName>)
                @Suppress("UNCHECKED_CAST") val themeMode by (flag as MutableState<ColorMode>)
                @Suppress("UNCHECKED_CAST") val gizmoChoice by (secondary as MutableState<GizmoType>)
                @Suppress("UNCHECKED_CAST") val gizmoAnimated by (extra as MutableState<Boolean>)
                // uiState is only used for the reduce-motion preference further down.
                @Suppress("UNCHECKED_CAST") val uiState by (onClick as MutableState<SettingsUiState>)
                // primary must be the settings view model. Every picker and switch below reports
                // changes through one of its update or toggle methods and does not write to the
                // states read above.
                val vm = primary as SettingsViewModel
                Text(
                    "Theme",
                    Modifier.padding(bottom = 8.dp),
                    color = sectionTitleColor(),
                    style = MaterialTheme.typography.labelMedium,
                )
                // The selected theme is passed as its name in lowercase, so a name such as OCEAN
                // arrives as ocean. ThemePickerGroup has to match its options against that
                // lowercase form.
                ThemePickerGroup(themeName.name.lowercase(), vm::updateTheme)
                Spacer(Modifier.height(16.dp))
                HorizontalDivider(color = dividerColor())
                Spacer(Modifier.height(16.dp))
                // The Mode heading and its picker appear only when the current theme has more than
                // one value. A theme with one value or none shows no mode choice, though the
                // spacers and divider below still render.
                val themeValues = themeName.values
                if (themeValues.size > 1) {
                    Text(
                        "Mode",
                        Modifier.padding(bottom = 8.dp),
                        color = sectionTitleColor(),
                        style = MaterialTheme.typography.labelMedium,
                    )
                    // The current mode is matched in lowercase as well, and the choices offered
                    // are that theme's own values list.
                    ThemeModePickerGroup(themeMode.name.lowercase(), themeValues, vm::updateThemeMode)
                }
                Spacer(Modifier.height(12.dp))
                HorizontalDivider(color = dividerColor())
                Spacer(Modifier.height(12.dp))
                Text(
                    "Logo Gizmo",
                    Modifier.padding(bottom = 8.dp),
                    color = sectionTitleColor(),
                    style = MaterialTheme.typography.labelMedium,
                )
                // The animation flag goes to the gizmo picker too, so its previews can follow the
                // same animated state as the switch below.
                GizmoGroup(gizmoChoice, gizmoAnimated, vm::updateGizmo)
                Spacer(Modifier.height(8.dp))
                SwitchRow(
                    Icons.Default.Animation,
                    "Animate Logo",
                    "Auto-rotate the gizmo",
                    gizmoAnimated,
                    vm::toggleGizmoAnimated,
                )
                Spacer(Modifier.height(12.dp))
                // If the UI state has no preferences loaded yet, the switch shows as off. Toggling
                // still goes to the view model.
                SwitchRow(
                    Icons.Default.Animation,
                    "Reduce Motion",
                    "Minimize animations",
                    uiState.preferences?.reduceMovement ?: false,
                    vm::toggleReduceMovement,
                )
            }

            // Kind 1 wraps caller content in the app theme. The slots hold primary as the color
            // scheme, state as the theme name, flag as the theme colors, secondary as the color
            // mode and onClick as the content to draw.
            1 -> {
                val theme = state as ThemeName
                val colors = flag as ThemeColors
                val mode = secondary as ColorMode
                @Suppress("UNCHECKED_CAST") val content = onClick as @Composable () -> Unit
                // MaterialTheme is set up first, so the content and ThemeLocalsProvider both see
                // the given color scheme and AppTypography. extra is passed to ThemeLocalsProvider
                // unchanged and uncast.
                MaterialTheme(colorScheme = primary as ColorScheme, typography = AppTypography) {
                    ThemeLocalsProvider(theme, colors, mode, extra, content)
                }
            }

            2 -> {
                @Suppress("UNCHECKED_CAST") val onClose = primary as () -> Unit
                // The query state object itself is kept, without delegation, so the text field can
                // write each edit straight back into it. Whoever owns that state sees every
                // keystroke.
                @Suppress("UNCHECKED_CAST") val queryState = state as MutableState<String>
                @Suppress("UNCHECKED_CAST") val loading by (flag as MutableState<Boolean>)
                // Error and GIF list are kept as state objects and read through .value in the
                // branches below, so they are read only when the earlier checks let control reach
                // them.
                @Suppress("UNCHECKED_CAST") val errorState = secondary as MutableState<String?>
                @Suppress("UNCHECKED_CAST") val gifsState = extra as MutableState<List<Any?>>
                @Suppress("UNCHECKED_CAST") val onGifSelected = onClick as (Any?) -> Unit
                // A search bar on top and a results area filling the rest of the space.
                Column(modifier = Modifier.fillMaxSize()) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(surfaceColor())
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                    ) {
                        // The field is one line with transparent container and indicator colors,
                        // so the surface color of the surrounding Box shows through. The close
                        // icon at the trailing end calls onClose directly.
                        TextField(
                            value = queryState.value,
                            onValueChange = { queryState.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = { Text("Search GIFs...") },
                            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                            trailingIcon = {
                                IconButton(onClick = onClose) {
                                    Icon(Icons.Default.Close, contentDescription = null)
                                }
                            },
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                            keyboardActions = KeyboardActions(onSearch = { }),
                            singleLine = true,
                            colors = TextFieldDefaults.colors(
                                focusedTextColor = primaryTextColor(),
                                unfocusedTextColor = primaryTextColor(),
                                focusedContainerColor = Color.Transparent,
                                unfocusedContainerColor = Color.Transparent,
                                cursorColor = accentColor(),
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                            ),
                        )
                    }
                    // Only one state is shown, checked in order: loading, then an error, then an
                    // empty list, then the grid. While loading is true, a leftover error or old
                    // results stay hidden behind the spinner.
                    Box(modifier = Modifier.fillMaxSize().padding(8.dp)) {
                        if (loading) {
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator(Modifier.size(32.dp), color = accentColor())
                            }
                        } else if (errorState.value != null) {
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                Text(
                                    errorState.value ?: "Failed to load GIFs",
                                    color = secondaryTextColor(),
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        } else if (gifsState.value.isEmpty()) {
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                Text(
                                    "No GIFs found",
                                    color = secondaryTextColor(),
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        } else {
                            // Results are laid out in a fixed three-column grid with 4dp gaps and
                            // 4dp outer padding. Seven GIFs, for example, make rows of 3, 3 and 1.
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(3),
                                modifier = Modifier.fillMaxSize(),
                                contentPadding = PaddingValues(4.dp),
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                            ) {
                                // Each cell hands its own list item back to onGifSelected when
                                // tapped.
                                items(gifsState.value) { gif ->
                                    GifThumbnail(gif) { onGifSelected(gif) }
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                // Pinned-bar slots: primary is the message list, state the expanded flag, flag the
                // click handler, secondary the optional unpin handler, extra the current index and
                // onClick the optional close handler.
                @Suppress("UNCHECKED_CAST") val pinnedMessages = primary as List<PinnedMessage>
                @Suppress("UNCHECKED_CAST") val expandedState = state as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST") val onMessageClick = flag as (PinnedMessage) -> Unit
                @Suppress("UNCHECKED_CAST") val onUnpin = secondary as ((PinnedMessage) -> Unit)?
                val currentIndex = extra as MutableIntState
                @Suppress("UNCHECKED_CAST") val onClose = onClick as (() -> Unit)?
                if (expandedState.value && pinnedMessages.size > 1) {
                    Column(modifier = Modifier.padding(8.dp)) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Icon(
                                    Icons.Default.PushPin,
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp),
                                    tint = LocalThemeColors.current.primary,
                                )
                                Spacer(Modifier.width(8.dp))
                                Text(
                                    "${pinnedMessages.size} Pinned Messages",
                                    color = LocalThemeColors.current.primary,
                                    fontWeight = FontWeight.SemiBold,
                                    style = AppTypography.labelMedium,
                                )
                            }
                            // Collapsing only clears the expanded flag. The current index is left
                            // as it was, so the compact row comes back on the same message.
                            IconButton(onClick = { expandedState.value = false }, modifier = Modifier.size(24.dp)) {
                                Icon(Icons.Default.KeyboardArrowUp, contentDescription = null)
                            }
                        }
                        Spacer(Modifier.height(8.dp))
                        // Every message becomes an item. When onUnpin is null, each item gets a
                        // null unpin callback and no unpin action. Otherwise each item gets a
                        // callback bound to its own message.
                        pinnedMessages.forEachIndexed { index, message ->
                            PinnedMessageItem(
                                message,
                                { onMessageClick(message) },
                                onUnpin?.let { unpin -> { unpin(message) } },
                            )
                            // Dividers go only between items. Three messages get two dividers and
                            // none after the last.
                            if (index < pinnedMessages.lastIndex) {
                                HorizontalDivider(
                                    Modifier.padding(vertical = 4.dp),
                                    color = LocalThemeColors.current.divider,
                                )
                            }
                        }
                    }
                } else {
                    // getOrNull returns null when the index is outside the list, for example when
                    // the list is empty or has shrunk below the stored index. In that case nothing
                    // is drawn, and the index is not reset.
                    val pinned = pinnedMessages.getOrNull(currentIndex.intValue)
                    if (pinned != null) {
                        // Tapping anywhere on the row reports the message currently shown. The
                        // buttons inside take their own clicks.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onMessageClick(pinned) }
                                .padding(horizontal = 12.dp, vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Box {
                                Icon(
                                    Icons.Default.PushPin,
                                    contentDescription = "Pinned",
                                    modifier = Modifier.size(20.dp),
                                    tint = accentColor(),
                                )
                                // A small count badge sits on the pin's top-end corner only when
                                // there is more than one pinned message. For example, 4 pinned
                                // messages show a 4.
                                if (pinnedMessages.size > 1) {
                                    Box(
                                        modifier = Modifier
                                            .align(Alignment.TopEnd)
                                            .size(14.dp)
                                            .background(accentColor(), RoundedCornerShape(7.dp)),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Text(
                                            pinnedMessages.size.toString(),
                                            color = Color.White,
                                            fontWeight = FontWeight.Bold,
                                            style = AppTypography.labelSmall,
                                        )
                                    }
                                }
                            }
                            Spacer(Modifier.width(12.dp))
                            // The weight makes the text column take all the leftover width, which
                            // pushes the navigation and close buttons to the end of the row.
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    pinned.author.name,
                                    color = accentColor(),
                                    fontWeight = FontWeight.SemiBold,
                                    style = AppTypography.labelSmall,
                                )
                                // The message body is cut to one line with an ellipsis, so long
                                // messages keep the bar's height fixed.
                                Text(
                                    pinned.content,
                                    color = primaryTextColor(),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = AppTypography.bodySmall,
                                )
                            }
                            // Previous, next and expand buttons appear only with more than one
                            // message, since cycling through a single message would do nothing.
                            if (pinnedMessages.size > 1) {
                                // Stepping back wraps around: adding the size before the modulo
                                // keeps the result non-negative. With 3 messages and index 0, (0 -
                                // 1 + 3) % 3 gives 2, the last message.
                                IconButton(
                                    onClick = {
                                        currentIndex.intValue =
                                            (currentIndex.intValue - 1 + pinnedMessages.size) % pinnedMessages.size
                                    },
                                    modifier = Modifier.size(32.dp),
                                ) {
                                    Icon(Icons.Default.KeyboardArrowUp, contentDescription = null)
                                }
                                // Stepping forward wraps to the start: with 3 messages and index
                                // 2, (2 + 1) % 3 gives 0.
                                IconButton(
                                    onClick = {
                                        currentIndex.intValue = (currentIndex.intValue + 1) % pinnedMessages.size
                                    },
                                    modifier = Modifier.size(32.dp),
                                ) {
                                    Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
                                }
                                // Expanding only sets the shared flag. The list view takes over on
                                // the next composition because the message count is already known
                                // to be above one.
                                IconButton(onClick = { expandedState.value = true }, modifier = Modifier.size(32.dp)) {
                                    Icon(Icons.Default.ExpandMore, contentDescription = null)
                                }
                            }
                            // The close button is present only when a close handler was given. It
                            // appears even when there is a single message.
                            if (onClose != null) {
                                IconButton(onClick = onClose, modifier = Modifier.size(32.dp)) {
                                    Icon(Icons.Default.Close, contentDescription = null)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
