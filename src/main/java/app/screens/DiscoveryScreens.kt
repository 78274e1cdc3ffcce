/*
 * Provides the discovery screens: search, explore, hashtag and topic feeds, and reels. Each reads
 * one view model's state flow and sends actions back through small callable objects built where
 * they are used. The hashtag and topic screens share FeedList, and postRows also draws the Posts
 * tab of SearchScreen. Paging mostly follows one pattern: a trailing item, composed only when more
 * exist, runs a LaunchedEffect keyed on the current size, so it fires once per size reached.
 * ReelsScreen instead pages from the pager's current page.
 */
package app.screens

import kotlinx.coroutines.CoroutineScope
import app.feed.StateUpdateCoroutineB
import app.feed.StateUpdateCoroutine
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.feed.HashtagFeedViewModel
import app.feed.TopicFeedViewModel
import app.feed.loadMoreHashtagPosts
import app.feed.loadMoreTopicPosts
import app.home.FeedFilter
import app.home.FeedStateUpdater
import app.home.PostPageLoader
import app.home.SearchAction
import app.home.UserPageLoader
import app.profile2.Post2
import app.profile2.User2
import home.HomeSearchViewModel
import kotlinx.coroutines.launch
import reels.LoadMoreReelsContinuation
import reels.MarkReelSeenContinuation
import reels.ReelFeedViewModel
import trending.TrendingViewModel

/**
 * Search (written from the lowered `SearchScreen` of app/achievements/SearchScreenKt.kt): trending
 * hashtags while the query is blank, else the Users and Posts tabs of the results, paged at the end.
 */
@Composable
fun SearchScreen(viewModel: HomeSearchViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Text("Search", modifier = Modifier.padding(top = 16.dp), style = MaterialTheme.typography.headlineLarge)
        // The view model searches the query 350 ms after typing stops; a blank query drops the results at once.
        val onQueryChange = FeedStateUpdater(viewModel, 0)
        // The trailing clear button exists only while the query has text. Its click is a bound
        // reference to invoke on a SearchAction built with code 2.
        OutlinedTextField(value = state.query, onValueChange = onQueryChange, modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            placeholder = { Text("Search users or posts...") }, leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            trailingIcon = if (state.query.isNotEmpty()) { { IconButton(onClick = SearchAction(viewModel, 2)::invoke) { Icon(Icons.Filled.Clear, contentDescription = "Clear") } } } else null,
            singleLine = true)
        // Trending shows only while the query is blank and no search runs. Clearing the query
        // during a search keeps the tabs and spinner until the search ends.
        if (state.query.isBlank() && !state.isSearching) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("Trending", style = MaterialTheme.typography.titleMedium)
                if (state.isLoadingTrending) CircularProgressIndicator(modifier = Modifier.padding(4.dp))
            }
            // filterIsInstance keeps only TrendingHashtagData entries, so any other kind in the
            // list is silently dropped.
            val trending = state.trendingHashtags.filterIsInstance<app.brivivia.TrendingHashtagData>()
            // When the list is empty and loading is over, the message replaces it. While loading,
            // only the small spinner beside the title shows.
            if (trending.isEmpty() && !state.isLoadingTrending) Text("No trending topics right now")
            // A trending hashtag is searched as "#tag", on the Posts tab.
            else LazyColumn { items(trending) { t -> Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { FeedStateUpdater(viewModel, 1)(t.hashtag) }) { Text(t.hashtag, modifier = Modifier.padding(16.dp)) } } }
        } else {
            // The selected index is the enum ordinal, which matches because the tabs are laid out
            // in FeedFilter.entries order.
            TabRow(selectedTabIndex = state.selectedTab.ordinal) {
                FeedFilter.entries.forEach { tab ->
                    Tab(selected = tab == state.selectedTab, onClick = { FeedStateUpdater(viewModel, 2)(tab) },
                        text = { Text(if (tab == FeedFilter.USERS) "Users" else "Posts") })
                }
            }
            when {
                // The branches are checked in order: a running search hides results, an error
                // hides them next, and only then does the tab pick the list.
                state.isSearching -> Box(modifier = Modifier.fillMaxSize()) { CircularProgressIndicator(modifier = Modifier.align(Alignment.Center)) }
                state.error != null -> Text(state.error!!)
                state.selectedTab == FeedFilter.USERS -> {
                    // Entries of any other type than User2 are dropped.
                    val users = state.users.filterIsInstance<User2>()
                    if (users.isEmpty()) Text("No users found", modifier = Modifier.padding(16.dp))
                    else LazyColumn {
                        // User rows have no click handler; each shows displayName, then the
                        // username after "@".
                        items(users) { u -> Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) { Column(modifier = Modifier.padding(16.dp)) { Text(u.displayName); Text("@" + u.username) } } }
                        // The next page is asked for at the end, unless a search runs.
                        if (state.hasMoreUsers) item { LaunchedEffect(users.size) { if (!viewModel.state.value.isSearching) UserPageLoader(viewModel, viewModel.state.value).load() } }
                    }
                }
                else -> {
                    // Post cards here open nothing, since postRows receives an empty click
                    // handler.
                    val posts = state.posts.filterIsInstance<Post2>()
                    if (posts.isEmpty()) Text("No posts found", modifier = Modifier.padding(16.dp))
                    else LazyColumn {
                        postRows(posts) {}
                        // The loader reads viewModel.state.value inside the effect, taking the
                        // latest state rather than the snapshot from composition.
                        if (state.hasMorePosts) item { LaunchedEffect(posts.size) { if (!viewModel.state.value.isSearching) PostPageLoader(viewModel, viewModel.state.value).load() } }
                    }
                }
            }
        }
    }
}

/** Explore: the hashtags trending today, with their post counts and direction. */
@Composable
fun ExploreScreen(viewModel: TrendingViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text("Explore", style = MaterialTheme.typography.headlineLarge)
        Text("Trending", style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(vertical = 8.dp))
        when {
            // The spinner shows only when loading with nothing cached; a reload while hashtags are
            // present keeps the list.
            state.isLoading && state.hashtags.isEmpty() -> CircularProgressIndicator()
            // With no hashtags, a non-null error is shown in place of the empty message.
            state.hashtags.isEmpty() -> Text(state.error ?: "No trending topics right now")
            else -> LazyColumn {
                items(state.hashtags) { t ->
                    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                        Row(modifier = Modifier.padding(16.dp)) {
                            // A "#" is added for display. The trend is shown by its enum constant
                            // name in lowercase.
                            Text("#" + t.hashtag, modifier = Modifier.weight(1f))
                            Text("${t.count} posts · ${t.trend.name.lowercase()}")
                        }
                    }
                }
            }
        }
    }
}

/** The posts tagged [hashtag] (written from the lowered `HashtagFeedScreen` of app/media/ComposeUiHelpers.kt), paged at the end. */
@Composable
fun HashtagScreen(
    hashtag: String?,
    onPostClick: (String) -> Unit,
    onBackClick: () -> Unit,
    viewModel: HashtagFeedViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    // Restarts whenever hashtag changes. The tag is normalised first, so "#kotlin" and "kotlin"
    // both become "kotlin", and null becomes an empty string.
    LaunchedEffect(hashtag, block = StateUpdateCoroutine(viewModel, hashtag.orEmpty().removePrefix("#"), null) as suspend CoroutineScope.() -> Unit)
    // canLoadMore requires hasMore and no page in flight, so the end-of-list effect does nothing
    // while isLoadingMore is true. The title keeps any "#".
    FeedList(hashtag.orEmpty(), state.posts, state.isLoading, state.error, state.hasMore && !state.isLoadingMore, onPostClick, onBackClick) {
        // Launched in viewModelScope so the page load is not cancelled when this composition
        // leaves. The current state is read at launch.
        viewModel.viewModelScope.launch { viewModel.loadMoreHashtagPosts(viewModel.state.value) }
    }
}

/** The posts of topic [topicId] under [topicName] (the lowered topic feed is `PostDetailScreen` of app/ui/common/UiHelpers.kt), paged at the end. */
@Composable
fun TopicDetailScreen(
    topicId: String?,
    topicName: String?,
    onPostClick: (String) -> Unit,
    onBackClick: () -> Unit,
    viewModel: TopicFeedViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    // Keyed on topicId; a null id reaches StateUpdateCoroutineB as an empty string.
    LaunchedEffect(topicId, block = StateUpdateCoroutineB(viewModel, topicId.orEmpty(), null) as suspend CoroutineScope.() -> Unit)
    // The title is topicName, or empty when null; the load-more guard matches HashtagScreen.
    FeedList(topicName.orEmpty(), state.posts, state.isLoading, state.error, state.hasMore && !state.isLoadingMore, onPostClick, onBackClick) {
        viewModel.viewModelScope.launch { viewModel.loadMoreTopicPosts(viewModel.state.value) }
    }
}

/** A titled post list with a back button; [onLoadMore] runs when the end is reached and [canLoadMore]. */
@Composable
private fun FeedList(title: String, posts: List<Post2>, isLoading: Boolean, error: String?, canLoadMore: Boolean, onPostClick: (String) -> Unit, onBackClick: () -> Unit, onLoadMore: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            Text(title, style = MaterialTheme.typography.titleLarge)
        }
        when {
            // isLoading replaces the whole list with a spinner. The callers gate paging on
            // isLoadingMore instead, which leaves the list on screen.
            isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            // An error shows only when there are no posts; with posts present it is not displayed.
            posts.isEmpty() -> Text(error ?: "No posts yet", modifier = Modifier.padding(16.dp))
            else -> LazyColumn {
                postRows(posts, onPostClick)
                // The trailing item composes only when scrolled into view. Keying on posts.size
                // makes it call onLoadMore once per page and again after the next page arrives.
                if (canLoadMore) item { LaunchedEffect(posts.size) { onLoadMore() } }
            }
        }
    }
}

/**
 * Items carry no key, so rows are identified by position; a click passes post.id to onPostClick.
 */
private fun LazyListScope.postRows(posts: List<Post2>, onPostClick: (String) -> Unit) = items(posts) { post ->
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp).clickable { onPostClick(post.id) }) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(post.authorName)
            Text(post.content)
        }
    }
}

/**
 * Reels, one per page of a vertical pager: each reel shown while the tab is visible is reported
 * viewed once, and the next page loads within three reels of the end. A reel link opens at [reelId].
 */
@Composable
fun ReelsScreen(
    onBackClick: () -> Unit,
    isTabVisible: Boolean,
    reelId: String? = null,
    viewModel: ReelFeedViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    // The page-count lambda reads state.reels.size each time it is asked, so the pager grows as
    // pages arrive.
    val pager = rememberPagerState { state.reels.size }
    // Keyed on the list becoming non-empty, so the jump happens once, after the first load. takeIf
    // skips a missing id (-1) and the first reel (0), which is already current.
    LaunchedEffect(state.reels.isNotEmpty()) { state.reels.indexOfFirst { it.id == reelId }.takeIf { it > 0 }?.let { pager.scrollToPage(it) } }
    // Reruns on a page change, list growth or a visibility change. A reel reached while the tab is
    // hidden is reported when the tab shows again, because the effect restarts on isTabVisible.
    LaunchedEffect(pager.currentPage, state.reels.size, isTabVisible) {
        val reel = state.reels.getOrNull(pager.currentPage) ?: return@LaunchedEffect
        if (!isTabVisible) return@LaunchedEffect
        // add returns false for an id already in the set, so each reel is reported at most once
        // per view model.
        if (viewModel.seenReelIds.add(reel.id)) viewModel.viewModelScope.launch(block = MarkReelSeenContinuation(viewModel, reel.id))
        val cursor = viewModel.nextCursor
        // With 10 reels, pages 7, 8 and 9 qualify (7 >= 10 - 3). A null cursor stops paging, and
        // isLoadingMore blocks a second request.
        if (pager.currentPage >= state.reels.size - 3 && cursor != null && !state.isLoadingMore) viewModel.viewModelScope.launch(block = LoadMoreReelsContinuation(viewModel, cursor))
    }
    Box(modifier = Modifier.fillMaxSize()) {
        when {
            // Loading hides the pager, and an error shows only when there are no reels.
            state.isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            state.reels.isEmpty() -> Text(state.error ?: "No reels yet", modifier = Modifier.align(Alignment.Center))
            else -> VerticalPager(state = pager, modifier = Modifier.fillMaxSize()) { page ->
                val reel = state.reels[page]
                Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.Bottom) {
                    Text(reel.caption.orEmpty())
                    Text("${reel.viewCount} views · ${reel.likeCount} likes · ${reel.commentCount} comments")
                }
            }
        }
        // Drawn last in the Box, so the back button sits over the pager at the top start.
        IconButton(onClick = onBackClick, modifier = Modifier.align(Alignment.TopStart)) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
    }
}
