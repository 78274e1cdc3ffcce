/*
 * Composes a new post or a reply, with an optional draft path layered on top. Text edits write
 * straight into CreatePostViewModel's mutableState, and the screen reacts to that state: a
 * non-null postCreated is forwarded to onPostSuccess and then cleared. When draftId is given, a
 * second view model (PostComposeViewModel) is obtained. Its matching draft seeds the body, Post
 * goes to publishDraft instead of the normal send, and its publishedPostId is also forwarded to
 * onPostSuccess.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.home.CreatePostViewModel
import app.home.StateActions
import app.home.ViewModelCoroutine
import composer.PostComposeViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope

/** The post composer: optional title, body, the post replied to; a published post opens through [onPostSuccess]. */
@Composable
fun CreatePostScreen(
    draftId: String? = null,
    onNavigateToDrafts: () -> Unit,
    onNavigateBack: () -> Unit,
    onPostSuccess: (String) -> Unit,
    replyToId: String? = null,
    replyContent: String? = null,
) {
    // hiltViewModel ties this instance to the current ViewModelStoreOwner, so the state outlives
    // recomposition and is shared by every handler below.
    val viewModel: CreatePostViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    // Keyed on replyToId and replyContent, so this block runs on first composition and again only
    // when either argument changes. The object is cast so it can serve as the effect's suspend
    // block.
    LaunchedEffect(replyToId, replyContent, block = ViewModelCoroutine(viewModel, replyToId, replyContent, null) as suspend CoroutineScope.() -> Unit)
    // A created post is handed on once, then cleared.
    LaunchedEffect(state.postCreated) {
        // postCreated is cleared before the callback runs, so the state no longer holds the post
        // even if onPostSuccess navigates away.
        state.postCreated?.let { post -> viewModel.mutableState.update { it.copy(postCreated = null) }; onPostSuccess(post.id) }
    }
    // A draft opened from the drafts list fills the body; Post then publishes that draft and opens it.
    val drafts: PostComposeViewModel? = draftId?.let { hiltViewModel() }
    // draftsState is null without a draft, and otherwise is the current snapshot of the drafts
    // state.
    val draftsState = drafts?.uiState?.collectAsState()?.value
    // Runs again each time the drafts list changes. If no draft has the id draftId, or its body is
    // null, the body is left as it is. If the list still holds the draft, its body is written
    // again.
    LaunchedEffect(draftsState?.drafts) { draftsState?.drafts?.find { it.id == draftId }?.body?.let { b -> viewModel.mutableState.update { it.copy(body = b) } } }
    // Keyed on publishedPostId, so each new non-null id reaches onPostSuccess; a null id does
    // nothing.
    LaunchedEffect(draftsState?.publishedPostId) { draftsState?.publishedPostId?.let(onPostSuccess) }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onNavigateBack) { Icon(Icons.Filled.Close, contentDescription = "Close") }
            TextButton(onClick = onNavigateToDrafts) { Text("Drafts") }
            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.End) {
                // With a draft open, only draftId and the current body go to publishDraft.
                // Otherwise a StateActions is built with the view model and 1 and invoked at once.
                Button(onClick = {
                    // A blank body or a post already under way is not sent.
                    if (drafts != null) drafts.publishDraft(draftId, state.body)
                    else StateActions(viewModel, 1)()
                }) { Text("Post") }
            }
        }
        // isPosting only toggles this spinner; it does not disable the Post button.
        if (state.isPosting) CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        // The card follows state.replyToId rather than the replyToId argument, so it appears only
        // once the view model holds a reply target.
        state.replyToId?.let {
            Card(modifier = Modifier.fillMaxWidth()) {
                Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text("Replying to")
                        state.replyToContent?.let { Text(it, maxLines = 2) }
                    }
                    IconButton(onClick = { viewModel.updateDraftFields(null, null) }) { Icon(Icons.Filled.Close, contentDescription = "Remove reply") }
                }
            }
        }
        // Each keystroke copies the whole state with the new title. MutableStateFlow.update
        // retries its compare-and-set, so a concurrent change to other fields is not lost.
        OutlinedTextField(value = state.title, onValueChange = { v -> viewModel.mutableState.update { it.copy(title = v) } },
            modifier = Modifier.fillMaxWidth(), placeholder = { Text("Title (optional)") }, singleLine = true)
        // weight(1f) gives the body field the height left in the Column. Its placeholder switches
        // on whether a reply target is set.
        OutlinedTextField(value = state.body, onValueChange = { v -> viewModel.mutableState.update { it.copy(body = v) } },
            modifier = Modifier.fillMaxWidth().weight(1f),
            placeholder = { Text(if (state.replyToId != null) "Write your reply..." else "What's on your mind?") })
        // The error stays until dismissed, and dismissing clears only the error field.
        state.error?.let { error ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(error, modifier = Modifier.weight(1f))
                IconButton(onClick = { viewModel.mutableState.update { it.copy(error = null) } }) { Icon(Icons.Filled.Close, contentDescription = "Dismiss") }
            }
        }
    }
}
