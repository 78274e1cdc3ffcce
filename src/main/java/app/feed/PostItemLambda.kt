/*
 * Renders one lazy list row: reads the post at index, copies it into a PostData, remembers its
 * click, context-menu and tag callbacks, and shows a PostCard. It follows the Compose skip
 * protocol, working out changed bits for the scope and index and skipping the row when neither
 * changed and the composer is skipping. caseIndex picks between two branches that differ only in
 * group keys and in the variant numbers passed to CallbackInvoker and ContextAction.
 */
package app.feed

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.feed2.PostData
import app.profile2.Post2
import app.ui.PostCard
import kotlin.jvm.functions.Function4

/**
 * Holds the posts, callbacks and context used by every row; invoke receives the item scope, index,
 * composer and changed bits.
 */
internal class PostItemLambda(
    private val posts: List<Post2>,
    private val onPostClick: (Post2) -> Unit,
    private val context: Context,
    private val onTagClick: (String) -> Unit,
    private val caseIndex: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, itemComposer: Composer, changedFlags: Int) {
        // Only 0 selects the first branch; any other value takes the else branch.
        when (caseIndex) {
            0 -> {
                val composer = itemComposer
                // Dirty flags for the item scope and the index
                var i = changedFlags
                // When the caller gave nothing for the scope slot (bits 6 clear), the composer
                // decides: 4 means changed, 2 means same.
                if ((changedFlags and 6) == 0) {
                    i = (if (composer.changed(scope)) 4 else 2) or changedFlags
                }
                // Same for the index slot in bits 0x30: 32 means changed, 16 means same.
                if ((changedFlags and 0x30) == 0) {
                    i = i or (if (composer.changed(index)) 32 else 16)
                }
                // Skips only when the masked bits equal 146 (0x80 + 0x10 + 0x02) and the composer
                // is skipping; with changedFlags 0 and both unchanged, i is 18 and 18 and 0x93 is
                // 18, so the body still runs unless the caller set 0x80.
                if ((i and 0x93) != 146 || !composer.skipping) {
                    composer.startReplaceableGroup(1919062766)
                    // List.get throws IndexOutOfBoundsException, so index must lie within posts.
                    val it = posts[index]

                    // Built anew on each run of the body, field by field from the Post2.
                    val view = PostData(id = it.id, authorName = it.authorName, authorUsername = it.authorUsername, authorAvatarUrl = it.authorAvatarUrl, authorBadges = it.authorBadges, content = it.content, imageUrl = it.imageUrl, videoUrl = it.videoUrl, likeCount = it.likeCount, commentCount = it.commentCount, shareCount = it.shareCount, isLiked = it.isLiked, isBookmarked = it.isBookmarked, timestamp = it.timestamp)

                    // Each callback sits in its own replaceable group with its own remembered
                    // slot.
                    composer.startReplaceableGroup(-1462096644)

                    // Non-short-circuit or makes both checks run every time so the composer
                    // records both values; the callback is rebuilt when the handler or the post
                    // instance changes.
                    val changed = composer.changed(onPostClick) or composer.changedInstance(it)
                    var onClick: Any? = composer.rememberedValue()
                    // Composer.Empty means nothing was remembered yet, as on the first
                    // composition.
                    if (changed || onClick == Composer.Empty) {
                        onClick = CallbackInvoker(onPostClick, it, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-1462093123)

                    // The context-menu action depends on the context and post instances, not on a
                    // handler.
                    val changed2 = composer.changedInstance(context) or composer.changedInstance(it)
                    var onContextMenu: Any? = composer.rememberedValue()
                    if (changed2 || onContextMenu == Composer.Empty) {
                        onContextMenu = ContextAction(context, it, 0)
                        composer.updateRememberedValue(onContextMenu)
                    }
                    composer.endReplaceableGroup()

                    composer.startReplaceableGroup(-1462095064)
                    val changed3 = composer.changed(onTagClick) or composer.changedInstance(it)
                    var onTagClick: Any? = composer.rememberedValue()
                    if (changed3 || onTagClick == Composer.Empty) {
                        // this.onTagClick is the constructor property, since the local var of the
                        // same name shadows it.
                        onTagClick = CallbackInvoker(this.onTagClick, it, 1)
                        composer.updateRememberedValue(onTagClick)
                    }
                    composer.endReplaceableGroup()

                    // Remembered values come back as Any?, so they are cast to no-argument lambdas
                    // for PostCard.
                    PostCard(data = view, onClick = onClick as () -> Unit, onContextMenu = onContextMenu as () -> Unit, onTagClick = onTagClick as () -> Unit)

                    // Closes the row group opened with key 1919062766.
                    composer.endReplaceableGroup()
                } else {
                    // Nothing changed, so the composer keeps the row's previous output.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = itemComposer
                // Dirty flags for the item scope and the index
                var i = changedFlags
                if ((changedFlags and 6) == 0) {
                    i = (if (composer.changed(scope)) 4 else 2) or changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    i = i or (if (composer.changed(index)) 32 else 16)
                }
                if ((i and 0x93) != 146 || !composer.skipping) {
                    composer.startReplaceableGroup(-1107910389)
                    val it = posts[index]

                    val view = PostData(id = it.id, authorName = it.authorName, authorUsername = it.authorUsername, authorAvatarUrl = it.authorAvatarUrl, authorBadges = it.authorBadges, content = it.content, imageUrl = it.imageUrl, videoUrl = it.videoUrl, likeCount = it.likeCount, commentCount = it.commentCount, shareCount = it.shareCount, isLiked = it.isLiked, isBookmarked = it.isBookmarked, timestamp = it.timestamp)

                    composer.startReplaceableGroup(934111039)

                    val changed = composer.changed(onPostClick) or composer.changedInstance(it)
                    var onClick: Any? = composer.rememberedValue()
                    if (changed || onClick == Composer.Empty) {
                        onClick = CallbackInvoker(onPostClick, it, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(934114560)

                    val changed2 = composer.changedInstance(context) or composer.changedInstance(it)
                    var onContextMenu: Any? = composer.rememberedValue()
                    if (changed2 || onContextMenu == Composer.Empty) {
                        onContextMenu = ContextAction(context, it, 1)
                        composer.updateRememberedValue(onContextMenu)
                    }
                    composer.endReplaceableGroup()

                    composer.startReplaceableGroup(934112619)
                    val changed3 = composer.changed(onTagClick) or composer.changedInstance(it)
                    var onTagClick: Any? = composer.rememberedValue()
                    if (changed3 || onTagClick == Composer.Empty) {
                        onTagClick = CallbackInvoker(this.onTagClick, it, 3)
                        composer.updateRememberedValue(onTagClick)
                    }
                    composer.endReplaceableGroup()

                    PostCard(data = view, onClick = onClick as () -> Unit, onContextMenu = onContextMenu as () -> Unit, onTagClick = onTagClick as () -> Unit)

                    composer.endReplaceableGroup()
                } else {
                    // Nothing changed, so the composer keeps the row's previous output.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
