/*
 * Shows one post and its comments from the DownloadState view model's uiState. Loading starts
 * through ParseIdCoroutine, and a null postId reaches it as an empty string. The like button
 * writes the toggled post into mutableState directly, then launches setLikeAction in the view
 * model's scope, passing the post as it was before the toggle. Hashtags are found in the content
 * with a regex, and each becomes a button that reports the tag without its leading #. The comment
 * field's MutableState is handed to DispatchAction when Send is tapped.
 */
package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.call.DispatchAction
import app.home.DownloadState
import app.home.ParseIdCoroutine
import app.home.setLikeAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One post with its replies shown as comments and a comment box pinned below (written from the
 * lowered `PostDetailScreen` of app/achievements/ProfileUiKt.kt); the like is kept on the post at once.
 */
@Composable
fun PostDetailScreen(
    postId: String?,
    onBackClick: () -> Unit,
    onUserClick: (String) -> Unit,
    onHashtagClick: (String) -> Unit,
    viewModel: DownloadState = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    // Held in plain remember, so a draft survives recomposition but not a configuration change; it
    // is passed as a MutableState so the send action can read and clear it.
    val commentText = remember { mutableStateOf("") }
    // Keyed on postId, so the post reloads only when the id changes.
    LaunchedEffect(postId, block = ParseIdCoroutine(viewModel, postId.orEmpty(), null) as suspend CoroutineScope.() -> Unit)
    val post = uiState.post
    Column(modifier = Modifier.fillMaxSize()) {
        // Loading hides everything else; an error shows only when no post is loaded.
        when {
            uiState.isLoading -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            uiState.error != null && post == null -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The condition already ensures error is non-null, but uiState is a delegated
                // property, so it does not smart-cast and the fallback text is required to
                // compile.
                Text(uiState.error ?: "Error loading post")
            }
            post != null -> {
                // weight(1f) gives the list the space left above the comment row, which keeps that
                // row at the bottom.
                LazyColumn(modifier = Modifier.weight(1f), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    item {
                        Column {
                            // Falls back to authorId when authorUsername is null, so onUserClick
                            // can receive either kind of value.
                            Text(post.authorName, modifier = Modifier.clickable { onUserClick(post.authorUsername ?: post.authorId) })
                            Text(post.content, modifier = Modifier.padding(vertical = 8.dp))
                            // \w+ stops at the first non-word character: "#kotlin!" gives a button
                            // labelled "#kotlin" that reports "kotlin". A tag that appears twice
                            // gives two buttons.
                            Row { Regex("#(\\w+)").findAll(post.content).forEach { tag -> TextButton(onClick = { onHashtagClick(tag.groupValues[1]) }) { Text(tag.value) } } }
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // `post` is the value captured at this composition. For example,
                                // an unliked post with 4 likes shows liked with 5. post.id goes
                                // through toLong, so ids must be numeric strings.
                                IconButton(onClick = {
                                    // Shown liked at once; a failed call puts the post back as it was.
                                    val liked = !post.isLiked
                                    viewModel.mutableState.update { it.copy(post = post.copy(isLiked = liked, likeCount = post.likeCount + if (liked) 1 else -1)) }
                                    viewModel.viewModelScope.launch { viewModel.setLikeAction(liked, post.id.toLong(), post) }
                                }) { Icon(if (post.isLiked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = "Like") }
                                // Reflects the optimistic count written above, before
                                // setLikeAction finishes.
                                Text("${post.likeCount} likes")
                                // commentCount comes from the post, not from the size of
                                // uiState.comments, so the two can differ.
                                Text("${post.commentCount} comments", modifier = Modifier.padding(start = 12.dp))
                            }
                        }
                    }
                    // Comments have no key, so the list tracks them by position.
                    items(uiState.comments) { comment ->
                        Card(modifier = Modifier.fillMaxWidth()) {
                            Column(modifier = Modifier.padding(12.dp)) {
                                Text(comment.authorName)
                                Text(comment.content)
                            }
                        }
                    }
                }
                // A non-blank comment is handed to the view model and the field cleared (switchboard case 27).
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    TextField(value = commentText.value, onValueChange = { commentText.value = it }, modifier = Modifier.weight(1f))
                    // Disabled while uiState reports a comment being sent.
                    IconButton(onClick = { DispatchAction(viewModel, 27, commentText)() }, enabled = !uiState.isSendingComment) {
                        Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Send")
                    }
                }
            }
        }
    }
}
