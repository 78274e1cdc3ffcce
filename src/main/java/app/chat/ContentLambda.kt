/*
 * Renders one of five Compose UI pieces, chosen by caseIndex. It pulls its inputs out of four
 * untyped slots (value, target, extra, handler) by unchecked casts whose meaning depends on the
 * case. invoke takes the composable's single argument (padding, a column scope, an
 * animated-visibility scope or a lazy item scope) and casts it to the type its branch expects.
 * Case 0 draws the chat list screen, 1 a friend request row, 2 a scene source row and 3 a popup;
 * every other index draws a feed post card. Callers must pair each caseIndex with slots of the
 * matching types, or the casts throw ClassCastException during composition.
 */
package app.chat

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * The type of each slot is fixed only by caseIndex. For example, case 1 reads value as
 * FriendRequestData and extra as the accept callback, while the post branch reads extra as a
 * Context.
 */
class ContentLambda(
    val value: Any?,
    val target: Any?,
    val extra: Any?,
    val handler: Function<*>,
    val caseIndex: Int,
) {
    /**
     * Builds the popup variant: the modifier goes to value, onClick to target and text to extra,
     * and caseIndex is set to 3 so invoke takes the Popup branch.
     */
    constructor(modifier: Modifier, onClick: () -> Unit, handler: (String) -> Unit, text: String) : this(modifier, onClick, text, handler, 3)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(arg0: Any?) {
        // caseIndex never changes for an instance, so every recomposition takes the same branch.
        when (caseIndex) {
            0 -> {
                // arg0 is the padding handed to this content, applied after fillMaxSize so the
                // column is inset by exactly that amount on each side.
                val paddingValues = arg0 as PaddingValues
                val modifier = (value as Modifier).fillMaxSize().padding(paddingValues)

                Column(modifier) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = "Messages",
                            color = LocalNightSkyColors.current.textPrimary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineSmall,
                        )
                    }

                    // Reading state.value inside composition subscribes this block, so each new
                    // ChatListUiState recomposes it.
                    val state = extra as State<ChatListUiState>

                    // Loading takes precedence. While isLoading is true the spinner shows even if
                    // chats is already filled, and only a finished, empty list reaches
                    // EmptyChatsState.
                    if (state.value.isLoading) {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(color = LocalNightSkyColors.current.accentPink)
                        }
                    } else if (state.value.chats.isEmpty()) {
                        EmptyChatsState()
                    } else {
                        val viewModel = target as ChatListViewModel
                        // Because of type erasure, this cast checks only that handler takes one
                        // argument; a mismatched parameter type would fail only when a chat is
                        // tapped.
                        val onChatClick = handler as (Any?) -> Unit
                        // The refresh indicator follows isRefreshing from the UI state, so it
                        // stays visible until the view model publishes a state with that flag
                        // cleared.
                        PullToRefreshBox(
                            isRefreshing = state.value.isRefreshing,
                            onRefresh = viewModel::refresh,
                            modifier = Modifier.fillMaxSize(),
                        ) {
                            ChatList(
                                chats = state.value.chats,
                                onChatClick = onChatClick,
                            )
                        }
                    }
                }
            }
            1 -> {
                val scope = arg0 as ColumnScope
                val request = value as FriendRequestData

                Row(
                    modifier = Modifier.fillMaxWidth().padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    UserAvatar(
                        username = request.senderName,
                        modifier = Modifier.clickable(onClick = target as () -> Unit),
                        size = AvatarSize.Medium,
                        displayName = request.senderDisplayName,
                    )

                    Spacer(Modifier.width(12.dp))

                    Column(Modifier.weight(1f)) {
                        Text(
                            text = request.senderDisplayName,
                            color = LocalNightSkyColors.current.textPrimary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium,
                        )

                        Text(
                            text = try {
                                System.currentTimeMillis()
                                "Sent ${request.createdAt.substringBefore("T")}"
                            } catch (e: Exception) {
                                "Recently"
                            },
                            color = getWarningColor(),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }

                    // While processing is true, both buttons are replaced by a small spinner, so
                    // neither callback can be tapped until the flag clears.
                    if (request.processing) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = getAccentColor(),
                        )
                    } else {
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // The check button runs extra.
                            IconButton(
                                onClick = extra as () -> Unit,
                                modifier = Modifier
                                    .size(40.dp)
                                    .clip(CircleShape)
                                    .background(getSuccessColor().copy(alpha = 0.2f)),
                            ) {
                                Icon(Icons.Default.Check, contentDescription = null)
                            }
                            // The close button runs handler.
                            IconButton(
                                onClick = handler as () -> Unit,
                                modifier = Modifier
                                    .size(40.dp)
                                    .clip(CircleShape)
                                    .background(getErrorColor().copy(alpha = 0.2f)),
                            ) {
                                Icon(Icons.Default.Close, contentDescription = null)
                            }
                        }
                    }
                }
            }
            2 -> {
                val scope = arg0 as ColumnScope
                val source = value as SceneSource

                Row(
                    modifier = Modifier.fillMaxWidth().padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The visible flag drives both the icon tint and the label colour below, so a
                    // hidden source is drawn entirely in the secondary colour.
                    val color = if (source.visible) {
                        LocalNightSkyColors.current.accentPink
                    } else {
                        LocalNightSkyColors.current.textSecondary
                    }

                    Icon(
                        imageVector = target as ImageVector,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = color,
                    )

                    Spacer(Modifier.width(12.dp))

                    Column(Modifier.weight(1f)) {
                        val labelColor = if (source.visible) {
                            LocalNightSkyColors.current.textPrimary
                        } else {
                            LocalNightSkyColors.current.textSecondary
                        }

                        Text(
                            text = source.label,
                            color = labelColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                        )

                        // Each dimension is multiplied by 100 and truncated toward zero by toInt,
                        // so width 0.5 and height 0.333 give "50% x 33%".
                        val dims = "${(source.width * 100).toInt()}% x ${(source.height * 100).toInt()}%"

                        Text(
                            text = dims,
                            color = LocalNightSkyColors.current.textSecondary,
                            fontSize = 12.sp,
                        )
                    }

                    // The button runs extra, and its icon shows Check while the source is visible
                    // and Close while it is hidden.
                    IconButton(onClick = extra as () -> Unit) {
                        Icon(
                            if (source.visible) Icons.Default.Check else Icons.Default.Close,
                            contentDescription = null,
                        )
                    }

                    // The delete button runs handler.
                    IconButton(onClick = handler as () -> Unit) {
                        Icon(Icons.Default.Delete, contentDescription = null)
                    }
                }
            }
            3 -> {
                val scope = arg0 as AnimatedVisibilityScope
                val onOpen = handler as (String) -> Unit
                val onClick = target as () -> Unit
                val modifier = value as Modifier
                val label = extra as String

                // The popup is anchored at the bottom centre. Being focusable lets it receive back
                // presses, which along with outside touches lead to onDismissRequest.
                Popup(
                    alignment = Alignment.BottomCenter,
                    onDismissRequest = onClick,
                    properties = PopupProperties(focusable = true),
                ) {
                    // The same onClick callback serves both the popup's dismiss request and the
                    // content's onDismiss, so either path runs identical code.
                    VaultItemContent(
                        modifier = modifier,
                        onDismiss = onClick,
                        onOpen = onOpen,
                        name = label,
                    )
                }
            }
            else -> {
                // Any caseIndex outside 0 to 3, including negative values, lands here.
                val scope = arg0 as LazyItemScope
                // remember keeps each callback instance across recompositions. The keyed ones are
                // rebuilt only when a key changes, for example onShare when the context or the
                // post changes.
                val onClick = remember { {} }
                val viewModel = target as FeedViewModel
                val onLike = remember(viewModel) { { viewModel.likePost() } }
                val onComment = remember { {} }
                val context = extra as Context
                val post = value as app.feed2.PostData
                val onShare = remember(context, post) { { sharePost(context, post) } }
                val onBookmark = remember(viewModel) { { viewModel.bookmarkPost() } }
                val onOpenProfile = handler as (Any?) -> Unit
                // The author tap passes the whole post object, not an id, to handler.
                val onAuthorClick = remember(onOpenProfile, post) { { onOpenProfile(post) } }
                val onMoreClick = remember { {} }

                app.chat.PostCard(
                    post = post,
                    onClick = onClick,
                    onLike = onLike,
                    onComment = onComment,
                    onShare = onShare,
                    onBookmark = onBookmark,
                    onAuthorClick = onAuthorClick,
                    onMoreClick = onMoreClick,
                )
            }
        }
    }
}
