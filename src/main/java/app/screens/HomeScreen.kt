/*
 * Renders the home feed from two Hilt view models: HomeViewModel's uiState drives the tab row and
 * the post list, and StoryViewModel's tray and viewer flows drive the stories tray and the viewer
 * drawn over the list. Taps only send events back to a view model, and the screen redraws from the
 * state the view model emits next. A spinner, an error with Retry or an empty message replaces the
 * list only while no posts are held, so loaded posts stay visible through later loads and errors.
 * Paging works through a trailing list item that asks for the next page when it is composed.
 */
package app.screens

import app.call.DispatchLambda
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import app.home.FeedTab
import app.home.HomeViewModel
import app.home.LoadMorePosts
import app.home.PostClickAction
import app.profile2.Post2
import story.StoryViewModel

/** The home feed: Hot, Discovery and Following tabs over the post list, newest stream posts on top; a card opens its post through [onPostClick]. */
@Composable
fun HomeScreen(onPostClick: (String) -> Unit) {
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so the same view
    // model and its state outlive recompositions.
    val viewModel: HomeViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    // Remembered so the scroll position survives recompositions caused by new feed state; it is
    // only handed to the LazyColumn below.
    val listState = rememberLazyListState()
    // Stories come from their own view model; its tray and viewer states are read here and passed
    // down to StoriesTray and StoryViewer.
    val stories: StoryViewModel = hiltViewModel()
    val tray by stories.trayStateFlow.collectAsState()
    val viewer by stories.viewerStateFlow.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        // Using the ordinal works because the tabs below are drawn from FeedTab.entries in
        // declaration order, so a tab's ordinal equals its position in the row.
        TabRow(selectedTabIndex = state.activeTab.ordinal) {
            FeedTab.entries.forEach { tab ->
                // Switching tab makes the view model reload the feed from page 1.
                Tab(selected = tab == state.activeTab, onClick = { DispatchLambda(viewModel, 15)(tab) }, text = { Text(tab.name) })
            }
        }
        Box(modifier = Modifier.fillMaxSize()) {
            when {
                // The full-screen spinner needs both conditions: with 20 posts held and isLoading
                // true, this branch is skipped and the list stays on screen.
                state.isLoading && state.posts.isEmpty() -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                // The error replaces the list only while it is empty; the `!!` on the next line
                // holds because this branch already requires error to be non-null.
                state.error != null && state.posts.isEmpty() -> Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(state.error!!)
                    Button(onClick = viewModel::loadInitial) { Text("Retry") }
                }
                // Reached when nothing is loading and there is no error, as after a load that
                // returned no posts.
                state.posts.isEmpty() -> Text("No posts yet", modifier = Modifier.align(Alignment.Center))
                else -> LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                    // The stories tray heads the list only when some author has stories.
                    if (tray.groups.isNotEmpty()) item { StoriesTray(stories, tray) }
                    // No key is given, so rows are identified by position in the list.
                    items(state.posts) { post ->
                        HomePostCard(
                            post = post,
                            onLikeClick = PostClickAction(viewModel, post, 0),
                            onBookmarkClick = PostClickAction(viewModel, post, 1),
                            onClick = { onPostClick(post.id) },
                        )
                    }
                    // This trailing item exists only while hasMore is true, and LazyColumn
                    // composes it only when it scrolls into view, which is what ties loading to
                    // reaching the end.
                    if (state.hasMore) item {
                        // Scrolling to the end of the list loads the next page.
                        LaunchedEffect(state.posts.size) { if (!state.isLoadingMore) LoadMorePosts(viewModel)() }
                        if (state.isLoadingMore) Box(modifier = Modifier.fillMaxWidth().padding(16.dp)) { CircularProgressIndicator(modifier = Modifier.align(Alignment.Center)) }
                    }
                }
            }
            // Drawn after the `when` inside the same Box, so the viewer sits on top of whichever
            // branch is showing.
            StoryViewer(stories, viewer)
        }
    }
}

/** A post card: author, text, and the like and bookmark actions with the counts; a tap elsewhere calls [onClick]. */
@Composable
private fun HomePostCard(post: Post2, onLikeClick: () -> Unit, onBookmarkClick: () -> Unit, onClick: () -> Unit) {
    // The whole card is clickable, but the IconButtons inside take their own clicks, so liking or
    // bookmarking does not also open the post.
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp).clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(post.authorName)
            // The @username line is left out entirely when the post has no username.
            post.authorUsername?.let { Text("@$it") }
            Text(post.content, modifier = Modifier.padding(vertical = 8.dp))
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                IconButton(onClick = onLikeClick) {
                    // Icons and counts come straight from the post, so they change only when the
                    // view model emits an updated Post2.
                    Icon(if (post.isLiked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = "Like")
                }
                Text(post.likeCount.toString())
                Text("${post.commentCount} comments", modifier = Modifier.padding(start = 12.dp))
                IconButton(onClick = onBookmarkClick) {
                    Icon(if (post.isBookmarked) Icons.Filled.Bookmark else Icons.Filled.BookmarkBorder, contentDescription = "Bookmark")
                }
            }
        }
    }
}
