/*
 * Renders one row, chip or navigation entry per call. The kind field picks the branch, and the
 * other three fields are cast to whatever that branch needs. For list kinds, invoke receives an
 * item scope, an item index, the Composer and a change mask. Each list branch reads the item at
 * that index from items, derives selection from a state snapshot, remembers its click callbacks
 * and passes them to a row or FilterChip. Kind 5 instead receives an animated content scope and a
 * back stack entry, and wraps that entry's content in its owners provider. Every branch that opens
 * Composer groups closes them in matching pairs on every path, so any added start needs its end on
 * each path.
 */
@file:Suppress("UNCHECKED_CAST")

package app.chat

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app.browse.CategoriesUiState
import app.browse.CategoriesViewModel
import app.browse.CategoryLabel
import app.browse.TabItemAction
import app.browse.TabItemRow
import app.common.ChipLabel
import app.compose.updateCompositeKeyHash
import app.contacts.Contact
import app.contacts.ContactGroup
import app.contacts.ui.ContactRow
import app.downloads.Download
import app.downloads.DownloadAction
import app.downloads.DownloadsViewModel
import app.downloads.ui.DownloadRow
import app.feed.FeedItemAction
import app.feed.FeedUiState
import app.feed.FeedViewModel
import app.language.LanguageLabel
import app.language.LanguageUiState
import app.language.LanguageViewModel
import app.model.Category
import app.model.ContentType
import app.model.Conversation
import app.model.FriendRequest
import app.model.SortOrder
import app.model.TimelineEntry
import app.model.TimelineFilter
import app.people.BoundAction
import app.groups.GroupsViewModel
import app.people.PeopleViewModel
import app.posts.Post
import app.requests.AcceptRequestAction
import app.requests.RequestsViewModel
import app.rows.ConversationRow
import app.rows.ConversationSearchRow
import app.rows.FriendRequestRow
import app.search.SearchResult
import app.settings.SettingsUiState
import app.settings.SettingsViewModel
import app.tabs.Tab
import app.tabs.TabItem
import app.tabs.TabsUiState
import app.tabs.TabsViewModel
import app.theme.AppColors
import app.theme.LocalAppColors
import app.timeline.TimelineUiState
import app.timeline.TimelineViewModel
import app.timeline.ui.TimelineEntryRow
import app.timeline.ui.timelineChipColors
import app.ui.PostCard
import app.ui.SearchResultRow
import app.ui.accentColor
import app.ui.cardColor
import app.ui.contentColor
import app.ui.surfaceColor
import app.widgets.ContactGroupRow
import app.widgets.defaultChipColors
import compose.support.ItemScope
import compose.support.rememberComposableLambda
import compose.support.setNodeProperty
import compose.support.withAlpha
import navhost.NavEntryContent
import kotlin.enums.EnumEntries
import kotlin.jvm.internal.Lambda

/**
 * A single class backs many item renderers: kind selects the branch in invoke, and items, state
 * and callbacks are untyped slots whose meaning changes per kind. For example, state is a
 * MutableState in kind 0, a function in kinds 4, 6 and 11, a view model in kinds 14 and 15, and a
 * Tab in kind 10. Building it with slots of other types makes the casts in invoke throw
 * ClassCastException when it runs.
 */
class ListItemLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val items: Any?,
    @JvmField val state: Any?,
    @JvmField val callbacks: Any?,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Navigation form, always kind 5. It stores the holder in items, the predictive-back flag in
     * state and the visible entries in callbacks, which is where the kind 5 branch reads them.
     */
    constructor(
        saveableStateHolder: SaveableStateHolder,
        inPredictiveBack: MutableState<*>,
        visibleEntries: State<*>,
    ) : this(5, saveableStateHolder, inPredictiveBack, visibleEntries)

    /**
     * List form. Its parameter order (items, callbacks, state, kind) differs from the primary
     * constructor (kind, items, state, callbacks), so the arguments are reordered here. Swapping
     * state and callbacks at a call site still compiles but fails at the casts in invoke.
     */
    constructor(items: List<*>, callbacks: Any?, state: Any?, kind: Int) : this(kind, items, state, callbacks)

    /**
     * Kind 12 draws one timeline entry. It counts as reached when its timestamp is at or before
     * the position in TimelineUiState: with position 40, timestamp 40 is reached and 41 is not. It
     * counts as selected when its id equals selectedEntryId.
     */
    private fun timelineEntryItem(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // Unlike the other list kinds, the scope is cast to ItemScope rather than LazyItemScope,
        // so the caller must pass that type.
        val itemScope = p1 as ItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        var dirty = changed
        // The low bits of changed describe the scope argument. When they are zero the caller
        // supplied nothing, so the composer is asked and the answer is recorded as 4 when it
        // changed or 2 when it did not.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        // The same is done for the index in the bits under 0x30, recorded as 32 when it changed
        // and 16 when it did not.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs the mask to read exactly 146 under 0x93: scope code 2, index code 16, bit
        // 128 set and bit 1 clear. Example: changed 128 with an unchanged scope and index gives
        // 128 | 2 | 16 = 146, so the row is skipped if the composer allows it. A changed index
        // adds 32 instead of 16, and the row is drawn again.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The entry is read by position, so index must lie within items or the lookup throws.
            val entry = (items as List<*>)[index] as TimelineEntry
            composer.startReplaceGroup(311843551)
            val timestamp = entry.timestamp
            // Both flags read the current state value, so a new TimelineUiState recomposes the row
            // with fresh reached and selected values.
            val timelineState: State<*> = state as MutableState<*>
            val reached = timestamp <= (timelineState.value as TimelineUiState).position
            val selected = (timelineState.value as TimelineUiState).selectedEntryId == entry.id
            composer.startReplaceGroup(-1375408561)
            val viewModel = callbacks as TimelineViewModel
            // The click callback is rebuilt only when the view model instance or the entry
            // changed, or on first composition while the slot still holds Composer.Empty.
            // Otherwise the remembered instance is reused, so the row gets the same callback
            // object across recompositions.
            val invalid = composer.changedInstance(viewModel) or composer.changed(entry)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ItemAction(viewModel, 26, entry)
                composer.updateRememberedValue(onClick)
            }
            val onClickAction = onClick as () -> Unit
            composer.endReplaceGroup()
            // The trailing 0 passes no change information, so TimelineEntryRow compares its own
            // parameters.
            TimelineEntryRow(entry, reached, selected, onClickAction, composer, 0)
            composer.endReplaceGroup()
        }
    }

    /**
     * Kind 13 draws a FilterChip per timeline filter. The chip is selected when it is the very
     * same object as the filter held in TimelineUiState; the comparison is by identity, not
     * equality.
     */
    private fun timelineFilterItem(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val itemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Here items must be an ArrayList rather than any List, or the cast throws.
            val filter = (items as ArrayList<*>)[index] as TimelineFilter
            composer.startReplaceGroup(-84006380)
            val timelineState: State<*> = state as MutableState<*>
            val selected = (timelineState.value as TimelineUiState).filter === filter
            composer.startReplaceGroup(-1803822812)
            val viewModel = callbacks as TimelineViewModel
            // The callback is rebuilt when the view model instance changes or the filter compares
            // unequal to the one remembered.
            val invalid = composer.changedInstance(viewModel) or composer.changed(filter)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ItemAction(viewModel, 25, filter)
                composer.updateRememberedValue(onClick)
            }
            val onClickAction = onClick as () -> Unit
            composer.endReplaceGroup()
            // The label is a remembered composable lambda wrapping ChipLabel for this filter,
            // handed to FilterChip as its label slot.
            val label = rememberComposableLambda(-974580164, ChipLabel(filter, 11), composer)
            val currentFilter = (timelineState.value as TimelineUiState).filter
            // This chip uses the timeline chip colors instead of the accent-tinted colors that
            // kinds 3, 7 and 8 build inline.
            FilterChip(selected, onClickAction, label, null, false, null, null, null, timelineChipColors(composer),
                null, null, null, composer, 384, 0, 3832)
            composer.endReplaceGroup()
        }
    }

    /**
     * Kind 14 draws a contact group row with two callbacks. The primary click is built from the
     * function held in callbacks, and the secondary one from the GroupsViewModel held in state.
     */
    private fun contactGroupItem(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val itemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val group = (items as List<*>)[index] as ContactGroup
            composer.startReplaceGroup(-2054691001)
            composer.startReplaceGroup(-1174657227)
            val onSelect = callbacks as (Any?) -> Unit
            // The callback is rebuilt when the selection function or the group changes.
            val invalid = composer.changed(onSelect) or composer.changed(group)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ItemAction(onSelect, 29, group)
                composer.updateRememberedValue(onClick)
            }
            val onClickAction = onClick as () -> Unit
            composer.endReplaceGroup()
            // Each callback has its own replace group and remembered slot, so the two are rebuilt
            // independently when their own keys change.
            composer.startReplaceGroup(-1174655239)
            val viewModel = state as GroupsViewModel
            val invalidSecond = composer.changedInstance(viewModel) or composer.changed(group)
            var onSecondary = composer.rememberedValue()
            if (invalidSecond || onSecondary === Composer.Empty) {
                // The secondary callback is a BoundAction built from the view model, the group and
                // the flag 0.
                onSecondary = BoundAction(viewModel, group, 0)
                composer.updateRememberedValue(onSecondary)
            }
            val onSecondaryAction = onSecondary as () -> Unit
            composer.endReplaceGroup()
            // The row receives both remembered callbacks in a fixed order: primary click first,
            // then secondary.
            ContactGroupRow(group, onClickAction, onSecondaryAction, composer, 0)
            composer.endReplaceGroup()
        }
    }

    /**
     * Kind 15 draws a padded PostCard. Its open callback is built from the function in callbacks,
     * and its secondary callback from the PeopleViewModel in state. Both are rebuilt when the post
     * instance changes.
     */
    private fun postItem(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val itemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val post = (items as List<*>)[index] as Post
            composer.startReplaceGroup(429506816)
            // Adds a 16 dp horizontal and 8 dp vertical inset around each card; the modifier is
            // built fresh on every pass.
            val modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            composer.startReplaceGroup(568045653)
            val onOpen = callbacks as (Any?) -> Unit
            // Posts are compared with changedInstance, so a different Post object rebuilds the
            // callback even if its contents match.
            val invalid = composer.changed(onOpen) or composer.changedInstance(post)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = FeedItemAction(onOpen, post, 6)
                composer.updateRememberedValue(onClick)
            }
            val onClickAction = onClick as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(568047070)
            val viewModel = state as PeopleViewModel
            val invalidSecond = composer.changedInstance(viewModel) or composer.changedInstance(post)
            var onSecondary = composer.rememberedValue()
            if (invalidSecond || onSecondary === Composer.Empty) {
                // The secondary callback is a BoundAction built from the view model, the post and
                // the flag 1.
                onSecondary = BoundAction(viewModel, post, 1)
                composer.updateRememberedValue(onSecondary)
            }
            val onSecondaryAction = onSecondary as () -> Unit
            composer.endReplaceGroup()
            PostCard(post, modifier, onClickAction, onSecondaryAction, null, null, null, null, null, null, null, null,
                null, null, composer, 48, 0, 16368)
            composer.endReplaceGroup()
        }
    }

    /**
     * Dispatches on kind. For every list kind, the four arguments are the item scope, the item
     * index, the Composer and the caller's change mask. Kinds 12 to 15 delegate to the private
     * methods above, and any other value, including negative ones, falls to the content type chips
     * at the end.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            // Kind 0 draws a conversation row with four callbacks. It is selected when the
            // conversation's id equals openConversationId in the ChatUiState snapshot.
            0 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    // If the caller left the scope bits empty, the composer is asked and the
                    // answer is recorded as 4 for changed or 2 for unchanged.
                    dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Skip the row when neither the scope nor the index changed
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The item is read by index, so the list in items must still hold at least
                    // index + 1 elements at this point.
                    val conversation = (items as List<*>)[index] as Conversation
                    composer.startReplaceGroup(-1168397405)
                    val pinned = conversation.pinned
                    val selected =
                        ((state as MutableState<*>).value as ChatUiState).openConversationId == conversation.id
                    composer.startReplaceGroup(-1146063412)
                    val viewModel = callbacks as ChatViewModel
                    // The click callback is keyed on both the view model and the conversation
                    // instance and is rebuilt if either is replaced.
                    val invalidClick = composer.changedInstance(viewModel) or composer.changedInstance(conversation)
                    var onClick = composer.rememberedValue()
                    if (invalidClick || onClick === Composer.Empty) {
                        onClick = ItemAction(viewModel, 1, conversation)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1146061096)
                    val invalidToggle = composer.changedInstance(viewModel) or composer.changedInstance(conversation)
                    var onToggle = composer.rememberedValue()
                    if (invalidToggle || onToggle === Composer.Empty) {
                        // The toggle and menu callbacks take one argument from the row. Both are
                        // ItemValueAction instances that differ only in their selector number and
                        // share the same keys.
                        onToggle = ItemValueAction(viewModel, 0, conversation)
                        composer.updateRememberedValue(onToggle)
                    }
                    val onToggleAction = onToggle as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1146058312)
                    val invalidMenu = composer.changedInstance(viewModel) or composer.changedInstance(conversation)
                    var onMenuSelect = composer.rememberedValue()
                    if (invalidMenu || onMenuSelect === Composer.Empty) {
                        onMenuSelect = ItemValueAction(viewModel, 1, conversation)
                        composer.updateRememberedValue(onMenuSelect)
                    }
                    val onMenuSelectAction = onMenuSelect as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1146055390)
                    // The dismiss callback captures only the view model, so unlike the other three
                    // it survives a change of conversation.
                    val invalidDismiss = composer.changedInstance(viewModel)
                    var onDismiss = composer.rememberedValue()
                    if (invalidDismiss || onDismiss === Composer.Empty) {
                        onDismiss = ViewModelAction(viewModel)
                        composer.updateRememberedValue(onDismiss)
                    }
                    val onDismissAction = onDismiss as () -> Unit
                    composer.endReplaceGroup()
                    // The pinned and selected flags come before the four callbacks, in the order
                    // ConversationRow expects them.
                    ConversationRow(conversation, pinned, selected, onClickAction, onToggleAction, onMenuSelectAction,
                        onDismissAction, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            // Kind 1 draws a conversation search row. The query comes from ChatSearchUiState, and
            // callbacks holds the open function rather than a view model.
            1 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val conversation = (items as List<*>)[index] as Conversation
                    composer.startReplaceGroup(-688082603)
                    val query = ((state as MutableState<*>).value as ChatSearchUiState).query
                    composer.startReplaceGroup(-992024634)
                    val onOpen = callbacks as (Any?) -> Unit
                    // The callback is rebuilt when the open function or the conversation instance
                    // changes.
                    val invalid = composer.changed(onOpen) or composer.changedInstance(conversation)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ItemAction(onOpen, 2, conversation)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composer.endReplaceGroup()
                    // The row receives the current query on every recomposition, since it is read
                    // from the state snapshot above.
                    ConversationSearchRow(conversation, query, onClickAction, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            // Kind 2 draws a contact row. It is selected when selectedContactIds in NewChatUiState
            // contains the contact's id, a membership test rather than a single-id match.
            2 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val contact = (items as List<*>)[index] as Contact
                    composer.startReplaceGroup(631408216)
                    val isSelected = ((state as MutableState<*>).value as NewChatUiState)
                        .selectedContactIds.contains(contact.id)
                    composer.startReplaceGroup(158919048)
                    val viewModel = callbacks as NewChatViewModel
                    // The callback is rebuilt when the view model or the contact instance changes.
                    val invalid = composer.changedInstance(viewModel) or composer.changedInstance(contact)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ItemAction(viewModel, 3, contact)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composer.endReplaceGroup()
                    ContactRow(contact, isSelected, onClickAction, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            // Kind 3 draws language chips. Each item is a Pair whose first value is matched
            // against selectedCode and whose second is the label text; both String casts throw if
            // a value is null or of another type.
            3 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val language = (items as List<*>)[index] as Pair<*, *>
                    composer.startReplaceGroup(231130110)
                    val code = language.first as String
                    val name = language.second as String
                    val selected = ((state as MutableState<*>).value as LanguageUiState).selectedCode == code
                    composer.startReplaceGroup(-962373539)
                    val viewModel = callbacks as LanguageViewModel
                    // The callback is keyed on the code string's equality, so a rebuilt Pair with
                    // the same code keeps the remembered callback.
                    val invalid = composer.changedInstance(viewModel) or composer.changed(code)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ItemAction(viewModel, 4, code)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composer.endReplaceGroup()
                    // The label lambda is remembered and wraps LanguageLabel with the name.
                    val label = rememberComposableLambda(-2005877887, LanguageLabel(name, 0), composer)
                    val chipHeight = FilterChipDefaults.Height
                    // Selected chips use the accent color at 0.2 alpha as their container and the
                    // full accent for the label. Unselected chips use the surface and content
                    // colors.
                    val selectedContainer = withAlpha(0.2f, accentColor(composer))
                    val selectedLabel = accentColor(composer)
                    FilterChip(selected, onClickAction, label, null, false, null, null, null,
                        FilterChipDefaults.filterChipColors(surfaceColor(composer), contentColor(composer), 0L,
                            selectedContainer, selectedLabel, 0L, composer, 3452),
                        null, null, null, composer, 384, 0, 3832)
                    composer.endReplaceGroup()
                }
            }
            // Kind 4 draws a download row with three callbacks. Two are DownloadAction instances
            // from the view model in callbacks, differing only in the flag 0 or 1. The third, the
            // click callback, is built from the open function held in state.
            4 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val download = (items as List<*>)[index] as Download
                    composer.startReplaceGroup(389384819)
                    composer.startReplaceGroup(-541626712)
                    val viewModel = callbacks as DownloadsViewModel
                    // Downloads are compared with changed, by equality, so an equal copy of a
                    // download keeps the remembered callbacks.
                    val invalidFirst = composer.changedInstance(viewModel) or composer.changed(download)
                    var onFirst = composer.rememberedValue()
                    if (invalidFirst || onFirst === Composer.Empty) {
                        onFirst = DownloadAction(viewModel, download, 0)
                        composer.updateRememberedValue(onFirst)
                    }
                    val onFirstAction = onFirst as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-541624503)
                    val invalidSecond = composer.changedInstance(viewModel) or composer.changed(download)
                    var onSecond = composer.rememberedValue()
                    if (invalidSecond || onSecond === Composer.Empty) {
                        onSecond = DownloadAction(viewModel, download, 1)
                        composer.updateRememberedValue(onSecond)
                    }
                    val onSecondAction = onSecond as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-541622213)
                    val onOpen = state as (Any?) -> Unit
                    val invalidOpen = composer.changed(onOpen) or composer.changed(download)
                    var onClick = composer.rememberedValue()
                    if (invalidOpen || onClick === Composer.Empty) {
                        onClick = ItemAction(onOpen, 7, download)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composer.endReplaceGroup()
                    // The callbacks are passed in the order first action, second action, click.
                    DownloadRow(download, onFirstAction, onSecondAction, onClickAction, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            // Kind 5 shows one navigation entry inside animated content. p2 is the target entry
            // and may be null, in which case nothing is drawn.
            5 -> {
                val contentScope = p1 as AnimatedContentScope
                var entry = p2 as NavBackStackEntry?
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // Outside predictive back, show the newest visible entry equal to the target
                if (!((state as MutableState<*>).value as Boolean)) {
                    // The visible entries are walked from the end, so if several compare equal the
                    // last one wins. If none matches, entry becomes null and nothing is drawn.
                    val entries = (callbacks as State<*>).value as List<*>
                    val iterator = entries.listIterator(entries.size)
                    var found: NavBackStackEntry? = null
                    while (iterator.hasPrevious()) {
                        val candidate = iterator.previous() as NavBackStackEntry
                        if (entry == candidate) {
                            found = candidate
                            break
                        }
                    }
                    entry = found
                }
                // During predictive back the incoming entry is used as given, even if it no longer
                // appears among the visible entries.
                if (entry != null) {
                    // The entry's content is wrapped in a remembered composable lambda and
                    // provided with the entry's owners and the saveable state holder kept in
                    // items.
                    val content = rememberComposableLambda(-1263531443, NavEntryContent(entry, contentScope), composer)
                    entry.LocalOwnersProvider(items as SaveableStateHolder, content, composer, 384)
                }
            }
            // Kind 6 draws a search result row. Here state is the open function, and callbacks
            // holds a String that is passed straight to SearchResultRow.
            6 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val result = (items as List<*>)[index] as SearchResult
                    composer.startReplaceGroup(1659252192)
                    composer.startReplaceGroup(-1193399007)
                    val onOpen = state as (Any?) -> Unit
                    // The callback is rebuilt when the open function changes or the result
                    // compares unequal to the remembered one.
                    val invalid = composer.changed(onOpen) or composer.changed(result)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ItemAction(onOpen, 8, result)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composer.endReplaceGroup()
                    SearchResultRow(result, callbacks as String, onClickAction, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            // Kind 7 draws sort order chips. items is the enum's EnumEntries, so each index maps
            // to one constant. Selection is by identity, which for enum constants matches
            // equality.
            7 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sortOrder = (items as EnumEntries<*>)[index] as SortOrder
                    composer.startReplaceGroup(1630894753)
                    val selected = ((state as MutableState<*>).value as FeedUiState).sortOrder === sortOrder
                    composer.startReplaceGroup(2130821311)
                    val viewModel = callbacks as FeedViewModel
                    val invalid = composer.changedInstance(viewModel) or composer.changed(sortOrder)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        // The click callback is an ItemAction built from the feed view model, the
                        // selector 9 and the sort order.
                        onClick = ItemAction(viewModel, 9, sortOrder)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composer.endReplaceGroup()
                    val label = rememberComposableLambda(1804762627, ChipLabel(sortOrder, 3), composer)
                    val chipHeight = FilterChipDefaults.Height
                    val selectedContainer = withAlpha(0.2f, accentColor(composer))
                    val selectedLabel = accentColor(composer)
                    // Uses the same accent scheme as kind 3, but with the card color as the
                    // unselected container.
                    FilterChip(selected, onClickAction, label, null, false, null, null, null,
                        FilterChipDefaults.filterChipColors(cardColor(composer), contentColor(composer), 0L,
                            selectedContainer, selectedLabel, 0L, composer, 3452),
                        null, null, null, composer, 384, 0, 3832)
                    composer.endReplaceGroup()
                }
            }
            // Kind 8 draws category chips, selected when the category's id matches
            // selectedCategoryId in CategoriesUiState.
            8 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val category = (items as List<*>)[index] as Category
                    composer.startReplaceGroup(958328150)
                    val selected =
                        ((state as MutableState<*>).value as CategoriesUiState).selectedCategoryId == category.id
                    composer.startReplaceGroup(1970578724)
                    val viewModel = callbacks as CategoriesViewModel
                    val invalid = composer.changedInstance(viewModel) or composer.changed(category)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ItemAction(viewModel, 15, category)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composer.endReplaceGroup()
                    // The label lambda is remembered and wraps CategoryLabel for this category.
                    val label = rememberComposableLambda(754745052, CategoryLabel(category, 1), composer)
                    val chipHeight = FilterChipDefaults.Height
                    val selectedContainer = withAlpha(0.2f, accentColor(composer))
                    val selectedLabel = accentColor(composer)
                    FilterChip(selected, onClickAction, label, null, false, null, null, null,
                        FilterChipDefaults.filterChipColors(surfaceColor(composer), contentColor(composer), 0L,
                            selectedContainer, selectedLabel, 0L, composer, 3452),
                        null, null, null, composer, 384, 0, 3832)
                    composer.endReplaceGroup()
                }
            }
            // Kind 9 draws a tab title as a hand-built Box layout node holding a Text. selected
            // compares the tab's id against the id of selectedTab(), which may return null.
            9 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val tab = (items as List<*>)[index] as Tab
                    composer.startReplaceGroup(-1732417598)
                    val tabId = tab.id
                    val selectedTab = ((state as MutableState<*>).value as TabsUiState).selectedTab()
                    val selected = tabId == selectedTab?.id
                    val spacing = 8.dp
                    // Clipping comes first, so the background painted next follows the 8 dp
                    // rounded corners.
                    val clipped = Modifier.clip(RoundedCornerShape(spacing))
                    // Each color branch opens and closes its own groups, so the group structure
                    // stays balanced whichever branch runs.
                    val backgroundColor = if (selected) {
                        composer.startReplaceGroup(-1732257391)
                        composer.startReplaceGroup(-456226409)
                        val primary = (composer.consume(LocalAppColors) as AppColors).primary
                        composer.endReplaceGroup()
                        val tinted = withAlpha(0.2f, primary)
                        composer.endReplaceGroup()
                        tinted
                    } else {
                        composer.startReplaceGroup(-1732190555)
                        composer.startReplaceGroup(-1166335261)
                        val surface = (composer.consume(LocalAppColors) as AppColors).surface
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                        surface
                    }
                    val withBackground = clipped.background(backgroundColor, RectangleShape)
                    // Unselected tabs get a zero-width transparent border, so the modifier chain
                    // keeps the same shape in both states.
                    val borderWidth = if (selected) 1.dp else 0.dp
                    composer.startReplaceGroup(-332967444)
                    val borderColor = if (selected) {
                        composer.startReplaceGroup(-456226409)
                        val primary = (composer.consume(LocalAppColors) as AppColors).primary
                        composer.endReplaceGroup()
                        primary
                    } else {
                        Color.Transparent
                    }
                    composer.endReplaceGroup()
                    val bordered = withBackground.border(borderWidth, borderColor, RoundedCornerShape(spacing))
                    composer.startReplaceGroup(-332963273)
                    val viewModel = callbacks as TabsViewModel
                    // The click callback is rebuilt when the view model or the tab instance
                    // changes.
                    val invalid = composer.changedInstance(viewModel) or composer.changedInstance(tab)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ItemAction(viewModel, 17, tab)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composer.endReplaceGroup()
                    // clickable wraps the padding, so the click area includes the 16 dp by 8 dp
                    // inset around the title.
                    val boxModifier = bordered.clickable(onClick = onClickAction)
                        .padding(horizontal = 16.dp, vertical = spacing)
                    // Box layout node holding the tab title
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The key hash, the current composition locals and the materialized modifier
                    // are all read before the node is started.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(boxModifier)
                    val factory = ComposeUiNode.Constructor
                    // Creates the layout node on first insertion and reuses the existing one on
                    // later passes. The properties set below apply to that node, and anything
                    // emitted before endNode becomes its child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    setNodeProperty(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    setNodeProperty(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    setNodeProperty(composer, ComposeUiNode.SetModifier, materialized)
                    // Selected text uses the primary color and other text the secondary text
                    // color. Each branch opens two groups and closes one, leaving an outer group
                    // open.
                    val textColor = if (selected) {
                        composer.startReplaceGroup(1946977563)
                        composer.startReplaceGroup(-456226409)
                        val primary = (composer.consume(LocalAppColors) as AppColors).primary
                        composer.endReplaceGroup()
                        primary
                    } else {
                        composer.startReplaceGroup(1946978399)
                        composer.startReplaceGroup(-428448447)
                        val secondary = (composer.consume(LocalAppColors) as AppColors).secondaryText
                        composer.endReplaceGroup()
                        secondary
                    }
                    // Closes the outer group left open by whichever text color branch ran.
                    composer.endReplaceGroup()
                    val fontSize = 14.sp
                    // Text is 14 sp, switching to semibold for the selected tab so it stands out
                    // along with its tint and border.
                    val fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal
                    Text(tab.title, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 3072, 0, 131026)
                    // The node ends after its Text child and before the item's replace group
                    // closes. Swapping these would misplace the text or unbalance the groups.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
            }
            // Kind 10 draws the items of one tab. state holds the Tab itself rather than a
            // MutableState, and both TabItemAction callbacks are rebuilt when the view model, the
            // tab or the item changes.
            10 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val tabItem = (items as List<*>)[index] as TabItem
                    composer.startReplaceGroup(228225171)
                    composer.startReplaceGroup(1947026635)
                    val viewModel = callbacks as TabsViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    val tab = state as Tab
                    val invalidFirst = viewModelChanged or composer.changedInstance(tab) or composer.changed(tabItem)
                    var onFirst = composer.rememberedValue()
                    if (invalidFirst || onFirst === Composer.Empty) {
                        // The two callbacks differ only in the trailing flag, 0 for the first and
                        // 1 for the second.
                        onFirst = TabItemAction(viewModel, tab, tabItem, 0)
                        composer.updateRememberedValue(onFirst)
                    }
                    val onFirstAction = onFirst as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1947031098)
                    val invalidSecond = composer.changedInstance(viewModel) or composer.changedInstance(tab) or
                        composer.changed(tabItem)
                    var onSecond = composer.rememberedValue()
                    if (invalidSecond || onSecond === Composer.Empty) {
                        onSecond = TabItemAction(viewModel, tab, tabItem, 1)
                        composer.updateRememberedValue(onSecond)
                    }
                    val onSecondAction = onSecond as () -> Unit
                    composer.endReplaceGroup()
                    TabItemRow(tabItem, onFirstAction, onSecondAction, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            // Kind 11 draws a friend request row. The accept callback is built from the request,
            // the view model and the result function in state, and is also rebuilt when that
            // function changes.
            11 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val request = (items as List<*>)[index] as FriendRequest
                    composer.startReplaceGroup(298306661)
                    composer.startReplaceGroup(-1514395397)
                    val requestChanged = composer.changed(request)
                    val viewModel = callbacks as RequestsViewModel
                    val invalidViewModel = requestChanged or composer.changedInstance(viewModel)
                    val onResult = state as (Any?) -> Unit
                    val invalidAccept = invalidViewModel or composer.changed(onResult)
                    var onAccept = composer.rememberedValue()
                    if (invalidAccept || onAccept === Composer.Empty) {
                        onAccept = AcceptRequestAction(request, viewModel, onResult)
                        composer.updateRememberedValue(onAccept)
                    }
                    val onAcceptAction = onAccept as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1514389467)
                    // The decline callback is an ItemAction keyed only on the view model and the
                    // request, so a new result function leaves it in place.
                    val invalidDecline = composer.changedInstance(viewModel) or composer.changed(request)
                    var onDecline = composer.rememberedValue()
                    if (invalidDecline || onDecline === Composer.Empty) {
                        onDecline = ItemAction(viewModel, 23, request)
                        composer.updateRememberedValue(onDecline)
                    }
                    val onDeclineAction = onDecline as () -> Unit
                    composer.endReplaceGroup()
                    FriendRequestRow(request, onAcceptAction, onDeclineAction, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            // Kinds 12 to 15 are handled by the private methods above, with the same argument
            // layout as the list kinds here.
            12 -> timelineEntryItem(p1, p2, p3, p4)
            13 -> timelineFilterItem(p1, p2, p3, p4)
            14 -> contactGroupItem(p1, p2, p3, p4)
            15 -> postItem(p1, p2, p3, p4)
            else -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val contentType = (items as EnumEntries<*>)[index] as ContentType
                    composer.startReplaceGroup(374735860)
                    val settingsState: State<*> = state as MutableState<*>
                    val selected = (settingsState.value as SettingsUiState).contentType === contentType
                    composer.startReplaceGroup(1674658628)
                    val viewModel = callbacks as SettingsViewModel
                    val invalid = composer.changedInstance(viewModel) or composer.changed(contentType)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        // The click is a BoundAction built from the SettingsViewModel, the content
                        // type and the flag 2.
                        onClick = BoundAction(viewModel, contentType, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composer.endReplaceGroup()
                    // The label lambda is remembered and wraps ChipLabel for this content type.
                    val label = rememberComposableLambda(737231462, ChipLabel(contentType, 17), composer)
                    val currentType = (settingsState.value as SettingsUiState).contentType
                    // These chips use the shared default chip colors rather than colors built
                    // inline.
                    FilterChip(selected, onClickAction, label, null, false, null, null, null,
                        defaultChipColors(composer), null, null, null, composer, 384, 0, 3832)
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
