/*
 * Builds the Compose search screen that reads SearchViewModel's uiState flow and shows either
 * trending hashtags or tabbed user and post results. Query edits, tab changes, trending clicks and
 * page requests go back to the view model, while user and post clicks go to callbacks supplied by
 * the caller. Each result list watches its own scroll position and asks for the next page when its
 * last loaded row becomes visible and the state reports more to fetch. The file also holds
 * lenientFormat, a standalone helper that fills "%s" placeholders without letting a failing
 * toString() abort the call.
 */
package app.achievements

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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.brivivia.TrendingHashtagData
import app.home.FeedFilter
import app.home.SearchUiState
import app.home.SearchViewModel
import app.profile2.Post2
import app.profile2.User2
import app.theme.LocalThemeColors
import app.ui.common.AppTextField
import app.ui.common.UiHelpers
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Fills the space it is given and centres one line of secondary text; both result lists use it
 * when their list is empty.
 */
@Composable
private fun EmptyResultsMessage(message: String) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = message,
            color = LocalThemeColors.current.textSecondary,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Shows post results and asks for more when scrolled to the end. The LaunchedEffect below is keyed
 * only on listState, so it starts once and is not restarted when a new page arrives.
 * rememberUpdatedState lets that running collector read the latest posts and hasMore instead of
 * the values from the first composition.
 */
@Composable
private fun PostsResults(
    posts: List<Post2>,
    hasMore: Boolean,
    onPostClick: (Post2) -> Unit,
    onLoadMore: () -> Unit
) {
    val listState = rememberLazyListState()
    val currentPosts by rememberUpdatedState(posts)
    val currentHasMore by rememberUpdatedState(hasMore)

    // Pagination trigger: request the next page once the last loaded item is visible
    LaunchedEffect(listState) {
        // snapshotFlow emits a new value only when the last visible index changes, so reaching the
        // end calls onLoadMore once rather than on every frame. For example, with 20 posts loaded
        // (lastIndex 19), the request fires when row 19 becomes the last visible row and hasMore
        // is true. After a page raises lastIndex to 39, it fires again only when row 39 is
        // reached.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { lastVisibleIndex ->
                if (lastVisibleIndex != null && lastVisibleIndex == currentPosts.lastIndex && currentHasMore) {
                    onLoadMore()
                }
            }
    }

    // An empty list replaces the LazyColumn with a message, so no rows exist to scroll to the end
    // of.
    if (posts.isEmpty()) {
        EmptyResultsMessage("No posts found")
    } else {
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(bottom = 100.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // No key is passed to items, so rows are identified by their position in the list.
            items(posts) { post ->
                PostRowItem(
                    post = post,
                    onClick = { onPostClick(post) }
                )
            }
        }
    }
}

/**
 * Card for one post, in three groups: the reply content beside a fixed "Like" label, then the user
 * id and reply time, then the like and dislike counts stacked vertically. Tapping anywhere on the
 * card calls onClick.
 */
@Composable
private fun PostRowItem(
    post: Post2,
    onClick: () -> Unit
) {
    UiHelpers.card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        content = {
            val themeColors = LocalThemeColors.current

            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(
                        text = post.reply.reply_content,
                        color = themeColors.textPrimary
                    )

                    Text(
                        text = "Like",
                        color = themeColors.textSecondary
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = post.user_id.toString(),
                        color = themeColors.textPrimary
                    )
                    Text(
                        text = post.reply.reply_time,
                        color = themeColors.textPrimary
                    )
                }

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = "${post.reply.likes}",
                        color = themeColors.accentPrimary
                    )
                    Text(
                        text = "${post.reply.dislikes}",
                        color = themeColors.textSecondary
                    )
                }
            }
        }
    )
}

/**
 * Draws the Users/Posts tab row and, below it, either a spinner or the list for the selected tab.
 */
@Composable
private fun SearchResults(
    state: SearchUiState,
    onTabSelected: (FeedFilter) -> Unit,
    onUserClick: (User2) -> Unit,
    onPostClick: (Post2) -> Unit,
    onLoadMoreUsers: () -> Unit,
    onLoadMorePosts: () -> Unit
) {
    Column {
        // Tab bar
        TabRow(
            selectedTabIndex = state.selectedTab.ordinal,
            containerColor = Color.Transparent,
            contentColor = LocalThemeColors.current.textPrimary,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[state.selectedTab.ordinal]),
                    color = LocalThemeColors.current.accentPrimary
                )
            },
            tabs = {
                listOf(FeedFilter.USERS, FeedFilter.POSTS).forEach { tab ->
                    val tabLabel = when (tab) {
                        // The else branch below gives any other FeedFilter value its enum name as
                        // a label.
                        FeedFilter.USERS -> "Users"
                        FeedFilter.POSTS -> "Posts"
                        else -> tab.name
                    }

                    Tab(
                        selected = tab == state.selectedTab,
                        onClick = { onTabSelected(tab) },
                        text = { Text(text = tabLabel) }
                    )
                }
            }
        )

        Spacer(modifier = Modifier.height(16.dp))

        // While loading, the spinner takes the list's place, so the list leaves composition and
        // its remembered scroll state is dropped. A list shown again afterwards starts at the top
        // with a new pagination collector.
        if (state.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = LocalThemeColors.current.accentPrimary)
            }
        } else {
            // Only USERS and POSTS draw a list. Any other selected filter leaves the area below
            // the tabs blank.
            when (state.selectedTab) {
                FeedFilter.USERS -> {
                    UsersResults(
                        users = state.users,
                        hasMore = state.hasMoreUsers,
                        onUserClick = onUserClick,
                        onLoadMore = onLoadMoreUsers
                    )
                }
                FeedFilter.POSTS -> {
                    PostsResults(
                        posts = state.posts,
                        hasMore = state.hasMorePosts,
                        onPostClick = onPostClick,
                        onLoadMore = onLoadMorePosts
                    )
                }
                else -> {}
            }
        }
    }
}

/**
 * Public entry point. By default the view model comes from viewModel(), which scopes it to the
 * nearest ViewModelStoreOwner, so recompositions reuse the same instance.
 */
@Composable
fun SearchScreen(
    onUserClick: (User2) -> Unit,
    onPostClick: (Post2) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel = viewModel()
) {
    // collectAsState recomposes the screen each time the view model emits a new SearchUiState.
    val state by viewModel.uiState.collectAsState()
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = "Search",
            modifier = Modifier.padding(top = 16.dp),
            color = LocalThemeColors.current.textPrimary,
            style = MaterialTheme.typography.headlineLarge
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Each keystroke goes straight to onQueryChange. The clear icon appears only while the
        // query is non-empty and resets it through the same path with "".
        AppTextField(
            value = state.query,
            onValueChange = viewModel::onQueryChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = "Search users or posts...",
            leadingIcon = Icons.Default.Search,
            trailingIcon = if (state.query.isNotEmpty()) {
                {
                    IconButton(onClick = { viewModel.onQueryChange("") }) {
                        Icon(Icons.Default.Clear, contentDescription = "Clear")
                    }
                }
            } else {
                null
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() })
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Trending topics are shown while there is no query to search for
        if (state.query.isBlank() && !state.isLoading) {
            TrendingSection(
                trending = state.trending,
                isLoading = state.isTrendingLoading,
                onTopicClick = viewModel::onTrendingClick
            )
        } else {
            SearchResults(
                state = state,
                onTabSelected = viewModel::onTabSelected,
                onUserClick = onUserClick,
                onPostClick = onPostClick,
                onLoadMoreUsers = viewModel::loadMoreUsers,
                onLoadMorePosts = viewModel::loadMorePosts
            )
        }
    }
}

/**
 * Clickable card showing one hashtag; tapping it passes the topic to the section's onTopicClick.
 */
@Composable
private fun TrendingItem(
    topic: TrendingHashtagData,
    onClick: () -> Unit
) {
    UiHelpers.card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        content = {
            Text(
                text = topic.hashtag,
                modifier = Modifier.padding(16.dp),
                color = LocalThemeColors.current.textPrimary
            )
        }
    )
}

/**
 * Trending header with a small inline spinner while topics load, followed by the topic list or an
 * empty message.
 */
@Composable
private fun TrendingSection(
    trending: List<TrendingHashtagData>,
    isLoading: Boolean,
    onTopicClick: (TrendingHashtagData) -> Unit
) {
    Column {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Trending",
                color = LocalThemeColors.current.textSecondary,
                style = MaterialTheme.typography.titleMedium
            )
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = LocalThemeColors.current.accentPrimary,
                    strokeWidth = 2.dp
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Three cases. Empty and not loading shows the message. Empty and loading shows an empty
        // list under the header spinner. Any topics present are listed whether or not a reload is
        // running, so old topics stay visible during a refresh.
        if (trending.isEmpty() && !isLoading) {
            Text(
                text = "No trending topics right now",
                color = LocalThemeColors.current.textTertiary,
                style = MaterialTheme.typography.bodyMedium
            )
        } else {
            LazyColumn(
                contentPadding = PaddingValues(bottom = 100.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(trending) { topic ->
                    TrendingItem(
                        topic = topic,
                        onClick = { onTopicClick(topic) }
                    )
                }
            }
        }
    }
}

/**
 * Mirrors PostsResults for users: its own scroll state, the same end-of-list trigger through
 * rememberUpdatedState, and the same empty message handling.
 */
@Composable
private fun UsersResults(
    users: List<User2>,
    hasMore: Boolean,
    onUserClick: (User2) -> Unit,
    onLoadMore: () -> Unit
) {
    val listState = rememberLazyListState()
    val currentUsers by rememberUpdatedState(users)
    val currentHasMore by rememberUpdatedState(hasMore)

    // Pagination trigger: request the next page once the last loaded item is visible
    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { lastVisibleIndex ->
                if (lastVisibleIndex != null && lastVisibleIndex == currentUsers.lastIndex && currentHasMore) {
                    onLoadMore()
                }
            }
    }

    if (users.isEmpty()) {
        EmptyResultsMessage("No users found")
    } else {
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(bottom = 100.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(users) { user ->
                UserRowItem(
                    user = user,
                    onClick = { onUserClick(user) }
                )
            }
        }
    }
}

/**
 * Card for one user: username beside display name, then bio, then follower count. A null display
 * name is shown as "Anonymous".
 */
@Composable
private fun UserRowItem(
    user: User2,
    onClick: () -> Unit
) {
    UiHelpers.card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        content = {
            val themeColors = LocalThemeColors.current

            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = user.username,
                        color = themeColors.textPrimary
                    )
                    Text(
                        text = user.display_name ?: "Anonymous",
                        color = themeColors.textPrimary
                    )
                }

                Text(
                    text = user.bio,
                    color = themeColors.textSecondary
                )

                // A follower count of zero or less hides the line entirely, rather than showing "0
                // followers".
                if (user.follower_count > 0) {
                    Text(
                        text = "${user.follower_count} followers",
                        color = themeColors.textPrimary
                    )
                }
            }
        }
    )
}

/**
 * Replaces each "%s" in [template] with the next argument; arguments left over are
 * appended in square brackets. An argument whose toString() throws is shown by its
 * class name and identity hash instead.
 */
@Suppress("UNCHECKED_CAST")
fun lenientFormat(template: String, vararg args: Any?): String {
    // The loop below writes each converted string back into this same array, so the later appends
    // read text, not the original arguments.
    val values = args as Array<Any?>
    for (index in values.indices) {
        val arg = values[index]
        values[index] = if (arg == null) {
            "null"
        } else {
            // Only Exception is caught here. An Error thrown from toString() still propagates out
            // of lenientFormat.
            try {
                arg.toString()
            } catch (e: Exception) {
                val objectName = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                // The failure is logged as a warning under this logger name, with the exception
                // attached. The substituted text also names the exception class, e.g.
                // "<Foo@1b6d3586 threw java.lang.IllegalStateException>".
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectName", e)
                "<$objectName threw ${e.javaClass.name}>"
            }
        }
    }

    // Initial capacity is only an estimate of 16 characters per argument plus the template. For
    // example, 3 arguments and a 20-character template start at 68, and the builder grows if more
    // is needed.
    val builder = StringBuilder(values.size * 16 + template.length)
    var templateStart = 0
    var argIndex = 0
    // The loop stops when either the arguments or the "%s" placeholders run out. For example, "a
    // %s b %s" with one argument 1 fills only the first placeholder, and the second "%s" stays
    // literal in the tail appended below.
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        // Adding 2 skips the two characters of "%s", so the next search starts after the
        // placeholder just filled.
        templateStart = placeholderStart + 2
        argIndex++
    }
    // Appends everything after the last filled placeholder, including any "%s" left unfilled.
    builder.append(template, templateStart, template.length)

    // Leftover arguments are appended as a bracketed list. For example, "x=%s" with 1, 2, 3 yields
    // "x=1 [2, 3]".
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (rest in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[rest])
        }
        builder.append(']')
    }
    return builder.toString()
}
