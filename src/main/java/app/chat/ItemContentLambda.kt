/*
 * Supplies the per-item content for lazy lists. One Function4 object holds a list of items, a
 * callback and a variant number. Each call takes the element at the given index, casts it to the
 * type its variant expects, and draws it with a matching row composable. Every branch runs the
 * same three steps in order. First it folds the scope and index change state into a dirty mask and
 * may skip. Then it remembers a click action inside a nested replace group, keyed on the callback
 * and the item (or the index, for story groups). Last, it passes the item and that action to the
 * composable. All actions are built from the one shared callback.
 */
package app.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.brivivia.ui.AppScreenContent
import app.call.ui.CallScreenKt
import chatui.ChatRow
import entities.Call
import entities.PostResult
import entities.UserResult
import i0.k_2
import app.media.ComposeUiHelpers
import insights.InsightCards
import app.ui.marketplace.ComposeHelpers
import app.stream.ui.LiveScreensKt
import app.backup.MarkupUtils
import model.Banner
import app.brivivia.ChatData
import model.ImageItem
import model.Insight
import model.Listing
import model.LiveStream
import model.MarkupItem
import model.Reel
import model.StoryGroup
import model.TrendingItem
import posts.PostSelectAction
import reels.Icons
import app.achievements.SearchScreenKt
import stories.StoryGroupAction
import trending.ItemSelectAction
import app.feed.CallbackInvoker

/**
 * Has the shape of a lazy-list item lambda taking scope, index, composer and changed flags.
 * Nothing changes after construction, and variant alone picks both the element type and the row
 * composable. A wrong element type, a wrong scope type or an index outside items throws at the
 * cast or the lookup, since nothing here checks them.
 */
class ItemContentLambda(
    private val items: List<Any?>,
    private val callback: Function1<Any?, Unit>,
    private val variant: Int
) : Function4<Any?, Int, Composer, Int, Unit> {
    // Each variant skips when scope and index are unchanged and the composer allows skipping;
    // otherwise it remembers the item's action and rebuilds it when its inputs change.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        // Variants 0 to 12 each have a branch; any other value, negatives included, falls through
        // to the post-result branch.
        when (variant) {
            0 -> {
                val itemScope = scope as LazyItemScope
                var dirty = changed
                // Bits 6 belong to the scope argument. When the caller left them at zero, the
                // composer is asked and 4 (changed) or 2 (same) is merged in; otherwise the
                // caller's answer is kept.
                if ((changed and 6) == 0) dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                // Bits 0x30 do the same for the index, with 32 meaning changed and 16 meaning
                // same; for example changed = 0 with an unchanged scope and index gives dirty = 2
                // or 16 = 18.
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                // Skipping needs exactly 2, 16 and 128 among the masked bits, and bit 128 can only
                // come from the caller's changed value because nothing here sets it. With changed
                // = 0 and nothing changed, 18 and 0x93 = 18, which does not skip. With changed =
                // 128 the mask gives 146, which skips if the composer allows it.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    // Leaves the previously composed row in place without reading the item.
                    composer.skipToGroupEnd()
                } else {
                    // The list is read only on the non-skipping path, so the element is fetched at
                    // composition time, not when this object is built.
                    val data = items[index] as ChatData
                    // Outer group wraps the whole row; each startReplaceGroup must meet its
                    // endReplaceGroup on the same path or the composer's group structure is
                    // broken.
                    composer.startReplaceGroup(-720849300)
                    // Inner group encloses only the remembered slot, so that slot keeps the same
                    // position across recompositions.
                    composer.startReplaceGroup(-1824366827)
                    // Uses or rather than || so both checks run on every pass, keeping the
                    // composer's slot reads in a fixed order; changedInstance compares by
                    // identity, so a new but equal ChatData still rebuilds the action.
                    val invalid = composer.changed(callback) or composer.changedInstance(data)
                    var action = composer.rememberedValue()
                    // Composer.Empty is what rememberedValue returns when nothing is stored yet,
                    // so the first composition always builds an action.
                    if (invalid || action === Composer.Empty) {
                        action = DispatchAction(callback, 0, data)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    // The remembered value comes back as Any? and is cast to a no-argument
                    // function for the row.
                    ChatRow.render(data, action as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            1 -> {
                val itemScope = scope as LazyItemScope
                var dirty = changed
                if ((changed and 6) == 0) dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val call = items[index] as Call
                    composer.startReplaceGroup(-1220191751)
                    composer.startReplaceGroup(-1840475289)
                    // Here the item is checked before the callback, the reverse of the other
                    // branches; only the order within this branch must stay the same between
                    // passes.
                    val callChanged = composer.changed(call)
                    val invalid = callChanged or composer.changed(callback)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        // This DispatchAction call takes four arguments in a different order from
                        // the three-argument form used by the other branches.
                        action = DispatchAction(5, call, callback, false)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    CallScreenKt.TappableSurface(call, action as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            2 -> {
                val itemScope = scope as LazyItemScope
                var dirty = changed
                if ((changed and 6) == 0) dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = items[index] as TrendingItem
                    composer.startReplaceGroup(229527631)
                    composer.startReplaceGroup(-1100972689)
                    // changed compares by equality, so an equal TrendingItem in a new object keeps
                    // the old action.
                    val invalid = composer.changed(callback) or composer.changed(state)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        // Variant 12 builds the same action type with 1 instead of 0 and draws it
                        // with a different row composable.
                        action = ItemSelectAction(callback, state, 0)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    AppScreenContent.PreviewIconButton(state, action as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            3 -> {
                val itemScope = scope as LazyItemScope
                var dirty = changed
                if ((changed and 6) == 0) dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items[index] as MarkupItem
                    composer.startReplaceGroup(1780674329)
                    composer.startReplaceGroup(-1328030551)
                    val invalid = composer.changed(callback) or composer.changed(item)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = DispatchAction(callback, 11, item)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    MarkupUtils.ContentBox(item, action as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            4 -> {
                val itemScope = scope as LazyItemScope
                var dirty = changed
                if ((changed and 6) == 0) dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val insight = items[index] as Insight
                    composer.startReplaceGroup(37212208)
                    composer.startReplaceGroup(1386675471)
                    val invalid = composer.changed(callback) or composer.changed(insight)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = DispatchAction(callback, 13, insight)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    InsightCards.InsightCard(insight, action as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            5 -> {
                // Variants 5, 6 and 10 expect a k_2 scope instead of LazyItemScope; passing the
                // other type throws here.
                val itemScope = scope as k_2
                var dirty = changed
                if ((changed and 6) == 0) dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val stream = items[index] as LiveStream
                    composer.startReplaceGroup(960152903)
                    composer.startReplaceGroup(1970637143)
                    val invalid = composer.changed(callback) or composer.changed(stream)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = DispatchAction(callback, 16, stream)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    LiveScreensKt.StreamCard(stream, action as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            6 -> {
                val itemScope = scope as k_2
                var dirty = changed
                if ((changed and 6) == 0) dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val listing = items[index] as Listing
                    composer.startReplaceGroup(-30735863)
                    composer.startReplaceGroup(1661578233)
                    val invalid = composer.changed(callback) or composer.changed(listing)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = DispatchAction(callback, 20, listing)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.ListingCard(listing, action as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            7 -> {
                val itemScope = scope as LazyItemScope
                var dirty = changed
                if ((changed and 6) == 0) dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val reel = items[index] as Reel
                    composer.startReplaceGroup(-323127725)
                    composer.startReplaceGroup(-980252980)
                    val invalid = composer.changed(callback) or composer.changed(reel)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = DispatchAction(callback, 21, reel)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    Icons.ReelItem(reel, action as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            8 -> {
                val itemScope = scope as LazyItemScope
                var dirty = changed
                if ((changed and 6) == 0) dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val banner = items[index] as Banner
                    composer.startReplaceGroup(-518946062)
                    composer.startReplaceGroup(675998192)
                    val invalid = composer.changed(callback) or composer.changed(banner)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = DispatchAction(callback, 24, banner)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    AppScreenContent.renderActionContainer(banner, action as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            9 -> {
                val itemScope = scope as LazyItemScope
                var dirty = changed
                if ((changed and 6) == 0) dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val group = items[index] as StoryGroup
                    composer.startReplaceGroup(135063533)
                    // A group with no entries counts as fully viewed, so it is drawn without the
                    // unseen marker. A single entry with viewed false makes hasUnseen true.
                    val allViewed = group.entries.isEmpty() || group.entries.all { it.viewed }
                    // Falls back to name when displayName is null.
                    val title = group.displayName ?: group.name
                    val hasUnseen = !allViewed
                    composer.startReplaceGroup(2082571669)
                    // The action is keyed on the index, not the group, so it is rebuilt only when
                    // the callback or index changes. Index bits 32 (changed) make (dirty and 0x30)
                    // == 32 true. Bits 16 (same) give 16 xor 0x30 = 32, which is not above 32, and
                    // 16 is not 32, so the result is false without asking the composer. The
                    // composer is asked only when the 0x70 bits xor 0x30 exceed 32.
                    val invalid = composer.changed(callback) or
                        (((((dirty and 0x70) xor 0x30) > 32) && composer.changed(index)) || (dirty and 0x30) == 32)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        // Captures the index, not the StoryGroup, so a different group arriving at
                        // the same index with the same callback keeps the old action.
                        action = StoryGroupAction(index, callback)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    // Argument order differs from the other rows: changed flags and composer come
                    // first, then the action, the title and the unseen flag.
                    ChatRow.StoryGroupRow(0, composer, action as () -> Unit, title, hasUnseen)
                    composer.endReplaceGroup()
                }
            }
            10 -> {
                val itemScope = scope as k_2
                var dirty = changed
                if ((changed and 6) == 0) dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val image = items[index] as ImageItem
                    composer.startReplaceGroup(1875228144)
                    composer.startReplaceGroup(753229368)
                    val invalid = composer.changed(callback) or composer.changed(image)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = DispatchAction(callback, 27, image)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    ComposeUiHelpers.DisplayImage(image, action as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            11 -> {
                val itemScope = scope as LazyItemScope
                var dirty = changed
                if ((changed and 6) == 0) dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val user = items[index] as UserResult
                    composer.startReplaceGroup(145988693)
                    composer.startReplaceGroup(1528731478)
                    // Identity check as in variant 0: a fresh UserResult instance always rebuilds
                    // the action, even when equal to the old one.
                    val invalid = composer.changed(callback) or composer.changedInstance(user)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = CallbackInvoker(callback, user, 4)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    SearchScreenKt.UserRowItem(user, action as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            12 -> {
                val itemScope = scope as LazyItemScope
                var dirty = changed
                if ((changed and 6) == 0) dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items[index] as TrendingItem
                    composer.startReplaceGroup(679354675)
                    composer.startReplaceGroup(1268842570)
                    val invalid = composer.changed(callback) or composer.changed(item)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ItemSelectAction(callback, item, 1)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    SearchScreenKt.TrendingRowItem(item, action as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            else -> {
                // Reached for any variant other than 0 to 12; the element must be a PostResult.
                val itemScope = scope as LazyItemScope
                var dirty = changed
                if ((changed and 6) == 0) dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val post = items[index] as PostResult
                    composer.startReplaceGroup(-1425740358)
                    composer.startReplaceGroup(1616577873)
                    // Compared by identity, like the chat and user branches.
                    val invalid = composer.changed(callback) or composer.changedInstance(post)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = PostSelectAction(callback, post, 2)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    SearchScreenKt.PostRowItem(post, action as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                }
            }
        }
    }

}
