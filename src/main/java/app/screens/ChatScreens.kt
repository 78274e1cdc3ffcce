/*
 * Holds the chat screens: the list of chats, one thread, search within a thread, and the new-chat
 * picker. Each screen gets its own view model through Hilt, collects its uiState flow and renders
 * it. User actions go back to the view models or callbacks through small callable objects built
 * with a kind number, such as DispatchAction, StateValueAction, BoundActionReference and
 * DispatchFunction. Longer work runs in the view model's scope through action objects such as
 * UnpinMessageLambda, FetchAndMergeItems and GifUploadAction. Side effects keyed on state run in
 * LaunchedEffect blocks, and the private PinnedBanner and GifPicker keep their own UI state in
 * remember.
 */
package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Gif
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.Badge
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.brivivia.GifData
import app.brivivia.KlipyRepository
import app.brivivia.ReactionEmojis
import app.call.BoundActionReference
import app.chat.ChatCallbacks
import app.chat.ChatListViewModel
import app.chat.ChatSearchViewModel
import app.chat.ChatTextObserverEffect
import app.chat.ChatViewModel
import app.chat.DispatchAction
import app.chat.DispatchFunction
import app.chat.FetchAndMergeItems
import app.chat.GifUploadAction
import app.chat.SearchViewModel
import app.chat.ScrollToLatestEffect
import app.chat.StateValueAction
import app.chat.UnpinMessageLambda
import app.feed2.SearchTextCoroutine
import app.mapping.toUser2
import app.profile2.User2
import com.brivivia.mapi.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The user's chats, newest activity first, each with its last message and unread count; "New Chat"
 * calls [onNewChatClick] (no other control of the app opens the new-chat route).
 */
@Composable
fun ChatsScreen(
    onChatClick: (String) -> Unit,
    onNewChatClick: () -> Unit = {},
) {
    // hiltViewModel ties the view model to the current ViewModelStoreOwner, so it outlives
    // recompositions of this screen.
    val viewModel: ChatListViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Messages", modifier = Modifier.weight(1f).padding(16.dp), fontWeight = FontWeight.Bold)
            TextButton(onClick = onNewChatClick) { Text("New Chat") }
        }
        // The error line is drawn in addition to the loading or list content below it, not instead
        // of it.
        state.error?.let { Text(it, modifier = Modifier.padding(horizontal = 16.dp)) }
        Box(modifier = Modifier.fillMaxSize()) {
            // Loading is checked before emptiness, so "No chats yet" appears only after loading
            // ends with no chats.
            when {
                state.isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                state.chats.isEmpty() -> Text("No chats yet", modifier = Modifier.align(Alignment.Center))
                else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Keying rows by chatId keeps each row's state attached to its chat when the
                    // order changes.
                    items(state.chats, key = { it.chatId }) { chat ->
                        Row(
                            modifier = Modifier.fillMaxWidth().clickable(onClick = DispatchAction(onChatClick, 0, chat)::invoke).padding(16.dp, 10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Column(modifier = Modifier.weight(1f)) {
                                Text(chat.getDisplayName(), fontWeight = FontWeight.SemiBold)
                                Text(chat.lastMessage ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis)
                            }
                            // A zero count shows no badge, and counts above 99 are capped, so 150
                            // shows as "99+".
                            if (chat.unreadCount > 0) Badge { Text(if (chat.unreadCount > 99) "99+" else chat.unreadCount.toString()) }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One chat: the pinned banner, the messages (newest at the bottom, tap one to react), who is
 * typing, the input with send and GIF, and the bar with search, voice and video call.
 */
@Composable
fun ChatThreadScreen(
    threadId: String,
    onBackClick: () -> Unit,
    onStartCall: (String) -> Unit,
    onSearchClick: (String) -> Unit,
) {
    val viewModel: ChatViewModel = hiltViewModel()
    val uiState = viewModel.uiState.collectAsState()
    // The State object is passed to the effect and actions below, while state is its delegated
    // value for reading here.
    val state by uiState
    // A new newest message (index 0 of the reversed list) brings the list back to it.
    val listState = rememberLazyListState()
    // The key is the newest message's id, so the effect restarts only when a different message
    // becomes newest, not on every state change; an empty list gives a null key.
    LaunchedEffect(state.messages.firstOrNull()?.id, block = ScrollToLatestEffect(listState, uiState))
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            Text(state.chatName, modifier = Modifier.weight(1f), fontWeight = FontWeight.SemiBold, maxLines = 1)
            // These actions are built on each recomposition from the State and a navigation
            // callback; kind 0 pairs with onSearchClick and kind 1 with onStartCall.
            IconButton(onClick = StateValueAction(0, uiState, onSearchClick)) { Icon(Icons.Filled.Search, contentDescription = "Search messages") }
            IconButton(onClick = StateValueAction(1, uiState, onStartCall)) { Icon(Icons.Filled.Call, contentDescription = "Voice call") }
            IconButton(onClick = StateValueAction(1, uiState, onStartCall)) { Icon(Icons.Filled.Videocam, contentDescription = "Video call") }
        }
        // Unpinning is launched in the view model's scope, so it continues if this screen leaves
        // composition. The banner only reports which message was tapped.
        PinnedBanner(state.pinnedMessages, onUnpin = { pinned -> viewModel.viewModelScope.launch { UnpinMessageLambda(viewModel, pinned.id)() } })
        state.error?.let { Text(it, modifier = Modifier.padding(horizontal = 12.dp)) }
        // reverseLayout puts index 0 at the bottom, so messages are expected newest first, with
        // older ones above.
        LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth(), state = listState, reverseLayout = true) {
            items(state.messages, key = { it.id }) { message ->
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .clickable(onClick = DispatchAction(viewModel, 1, message)::invoke)
                        .padding(12.dp, 4.dp),
                    horizontalAlignment = if (message.isFromMe) Alignment.End else Alignment.Start,
                ) {
                    if (!message.isFromMe) Text(message.author.displayName, fontWeight = FontWeight.SemiBold)
                    Text(message.content)
                    // Each reaction entry renders as the emoji, a space and its count, with two
                    // spaces between entries.
                    if (message.reactions.isNotEmpty()) Text(message.reactions.entries.joinToString("  ") { (emoji, count) -> "$emoji $count" })
                    if (state.selectedMessageForReaction == message.id) {
                        LazyRow {
                            @Suppress("UNCHECKED_CAST")
                            items(ReactionEmojis.emojis as List<String>) { emoji ->
                                Text(emoji, modifier = Modifier.clickable {
                                    // An emoji pick is sent through ChatCallbacks kind 0, then the
                                    // selection is cleared here, so the row closes after one pick.
                                    ChatCallbacks(viewModel, 0, message).invoke(emoji)
                                    viewModel.mutableUiState.update { it.copy(selectedMessageForReaction = null) }
                                }.padding(6.dp))
                            }
                        }
                    }
                }
            }
            // In the reversed list the last item sits at the top, so "Load more" appears above the
            // oldest message, and only while more exist and nothing is loading.
            if (state.hasMore && !state.isLoading) item {
                // The oldest loaded message, state.messages.last(), is passed as the anchor. It is
                // the value captured in the recomposition that built the button.
                TextButton(onClick = { viewModel.viewModelScope.launch { FetchAndMergeItems(viewModel, state.messages.last()).run() } }) { Text("Load more") }
            }
        }
        if (state.typingUsers.isNotEmpty()) {
            // Each typing user's username, or "Someone" when it is null or blank, is joined with
            // ", ", e.g. "x, Someone typing...".
            Text(state.typingUsers.joinToString { it.username?.ifBlank { null } ?: "Someone" } + " typing...", modifier = Modifier.padding(horizontal = 12.dp))
        }
        if (state.showGifPicker) {
            // The picker is added above the input while showGifPicker is true. Its key is looked
            // up first as a system property, then as an environment variable, with an empty string
            // as the fallback. Closing it goes through BoundActionReference kind 4.
            GifPicker(
                apiKey = System.getProperty("klipy.key") ?: System.getenv("KLIPY_API_KEY") ?: "",
                onGifSelected = { gif -> viewModel.viewModelScope.launch(block = GifUploadAction(viewModel, threadId, gif)) },
                onClose = BoundActionReference(viewModel, 4)::invoke,
            )
        }
        // While a GIF uploads, its pending name is shown, or "GIF" when there is none.
        if (state.isUploadingGif) Text("Sending ${state.pendingGifName ?: "GIF"}...", modifier = Modifier.padding(horizontal = 12.dp))
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Both the GIF button and Send call the view model through BoundActionReference, with
            // kind 6 for the GIF button and kind 5 for Send.
            IconButton(onClick = BoundActionReference(viewModel, 6)::invoke) {
                Icon(Icons.Filled.Gif, contentDescription = "GIF")
            }
            // The field shows state.messageText and forwards edits to onMessageTextChange, which
            // DispatchFunction names together with its JVM signature. The text changes only once
            // the view model updates its state.
            OutlinedTextField(
                value = state.messageText,
                onValueChange = DispatchFunction(1, viewModel, ChatViewModel::class.java, "onMessageTextChange", "onMessageTextChange(Ljava/lang/String;)V", 0, 0)::invoke,
                modifier = Modifier.weight(1f),
                placeholder = { Text("Type a message...") },
            )
            IconButton(onClick = BoundActionReference(viewModel, 5)::invoke) { Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Send") }
        }
    }
}

/** The chat's pinned messages, one at a time; tapping the bar opens them all, each with unpin. */
@Composable
private fun PinnedBanner(pinned: List<app.brivivia.PinnedMessage>, onUnpin: (app.brivivia.PinnedMessage) -> Unit) {
    // expanded lives in remember, so it survives recomposition but starts collapsed again whenever
    // the banner re-enters composition.
    var expanded by remember { mutableStateOf(false) }
    // With no pinned messages the banner draws nothing at all.
    val first = pinned.firstOrNull() ?: return
    Column(modifier = Modifier.fillMaxWidth().clickable { expanded = !expanded }.padding(12.dp, 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.PushPin, contentDescription = "Pinned")
            // A single pin shows its content, while several show a count, e.g. 3 gives "3 Pinned
            // Messages".
            Text(if (pinned.size > 1) "${pinned.size} Pinned Messages" else first.content, modifier = Modifier.weight(1f), maxLines = 1)
        }
        if (expanded) pinned.forEach { message ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A missing author prints an empty name, so the line then starts with ": ".
                Text("${message.author?.displayName ?: ""}: ${message.content}", modifier = Modifier.weight(1f))
                // Unpin only reports the message; the banner shrinks when the pinned list passed
                // in does.
                TextButton(onClick = { onUnpin(message) }) { Text("Unpin") }
            }
        }
    }
}

/** Trending GIFs, or those matching the typed search, from the GIF service; a tap picks one. */
@Composable
private fun GifPicker(apiKey: String, onGifSelected: (GifData) -> Unit, onClose: () -> Unit) {
    // The repository is created once per picker with the key passed on first composition; a
    // different apiKey in a later composition does not replace it.
    val repository = remember { KlipyRepository(apiKey) }
    // Each piece of state is kept as a MutableState object as well as read through a delegate, so
    // the objects themselves can be handed to SearchTextCoroutine.
    val queryState = remember { mutableStateOf("") }
    var query by queryState
    val gifsState = remember { mutableStateOf(emptyList<GifData>()) }
    val gifs by gifsState
    // loading starts true, so a spinner shows before the first results arrive.
    val loadingState = remember { mutableStateOf(true) }
    val loading by loadingState
    val errorState = remember { mutableStateOf<String?>(null) }
    val error by errorState
    // Each change of the query cancels the last fetch and starts trending (blank) or a debounced search.
    val scope = rememberCoroutineScope()
    // fetchJob holds the running fetch across effect restarts, and remember keeps it across
    // recompositions.
    val fetchJob = remember { mutableStateOf<Job?>(null) }
    // The effect is keyed on query, so each edit restarts it with the same scope and state
    // holders.
    LaunchedEffect(query, block = SearchTextCoroutine(scope, fetchJob, queryState, repository, loadingState, gifsState, errorState, null) as suspend CoroutineScope.() -> Unit)
    Column(modifier = Modifier.fillMaxWidth().height(350.dp)) {
        OutlinedTextField(
            value = query, onValueChange = { query = it }, modifier = Modifier.fillMaxWidth(), singleLine = true,
            placeholder = { Text("Search GIFs...") },
            trailingIcon = { IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = "Close") } },
        )
        Box(modifier = Modifier.fillMaxSize().padding(8.dp), contentAlignment = Alignment.Center) {
            // Loading is checked before the error, and the error before an empty result, so "No
            // GIFs found" shows only after a fetch that ends with no error.
            when {
                loading -> CircularProgressIndicator()
                error != null -> Text(error ?: "")
                gifs.isEmpty() -> Text("No GIFs found")
                else -> LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = Modifier.fillMaxSize()) {
                    // The grid has three fixed columns. Each cell shows the GIF's title, or its id
                    // when it has none, and a tap passes the GIF through DispatchAction kind 27.
                    items(gifs) { gif -> Text(gif.title ?: gif.id, modifier = Modifier.clickable(onClick = DispatchAction(onGifSelected, 27, gif)::invoke).padding(8.dp)) }
                }
            }
        }
    }
}

/** Search in one chat: results of the typed query (2 to 100 characters) with their count. */
@Composable
fun SearchChatScreen(
    threadId: String,
    onBackClick: () -> Unit,
    onMessageClick: (String) -> Unit,
) {
    val viewModel: ChatSearchViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            // The field shows state.query and sends edits to onQueryChange, so its text is
            // whatever the view model keeps; the clear button appears only for a non-empty query.
            OutlinedTextField(
                value = state.query,
                onValueChange = DispatchFunction(1, viewModel, ChatSearchViewModel::class.java, "onQueryChange", "onQueryChange(Ljava/lang/String;)V", 0, 2)::invoke,
                modifier = Modifier.weight(1f),
                singleLine = true,
                placeholder = { Text("Search messages...") },
                trailingIcon = { if (state.query.isNotEmpty()) IconButton(onClick = BoundActionReference(viewModel, 7)::invoke) { Icon(Icons.Filled.Clear, contentDescription = "Clear") } },
            )
        }
        state.error?.let { Text(it, modifier = Modifier.padding(12.dp)) }
        when {
            // Searching is checked before hasSearched, so before the first search a prompt shows
            // instead of a zero count.
            state.isSearching -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
            !state.hasSearched -> Text("Search messages", modifier = Modifier.padding(16.dp))
            else -> {
                // The plural is used whenever the count is not 1: 0 gives "0 messages found" and 1
                // gives "1 message found".
                Text("${state.results.size} message${if (state.results.size != 1) "s" else ""} found", modifier = Modifier.padding(12.dp))
                LazyColumn {
                    // Results are keyed by message id, and a tap passes the message to
                    // onMessageClick through DispatchAction kind 2.
                    items(state.results, key = { it.id }) { message ->
                        Column(modifier = Modifier.fillMaxWidth().clickable(onClick = DispatchAction(onMessageClick, 2, message)::invoke).padding(12.dp, 8.dp)) {
                            Text(message.author.displayName, fontWeight = FontWeight.SemiBold)
                            Text(message.content)
                        }
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}

/**
 * Starting a chat: friends, or users found by a search of 2 characters or more, picked one or
 * several at a time; "Start Chat" creates it and opens it.
 */
@Composable
fun NewChatScreen(
    onUserClick: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    val viewModel: SearchViewModel = hiltViewModel()
    val uiState = viewModel.uiState.collectAsState()
    val state by uiState
    // The effect restarts whenever createdChatId changes and receives the State and onUserClick.
    LaunchedEffect(state.createdChatId, block = ChatTextObserverEffect(uiState, onUserClick, null) as suspend CoroutineScope.() -> Unit)
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            Text("New Chat", modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold)
            // While a chat is being created, the spinner replaces the Start Chat button, so the
            // button cannot be pressed again until creation ends.
            if (state.isCreating) CircularProgressIndicator(modifier = Modifier.padding(8.dp))
            else IconButton(onClick = BoundActionReference(viewModel, 8)::invoke) { Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Start Chat") }
        }
        OutlinedTextField(
            value = state.searchQuery,
            onValueChange = DispatchFunction(1, viewModel, SearchViewModel::class.java, "onSearchQueryChange", "onSearchQueryChange(Ljava/lang/String;)V", 0, 1)::invoke,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            singleLine = true,
            placeholder = { Text("Search users...") },
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        )
        if (state.selectedUsers.isNotEmpty()) {
            val count = state.selectedUsers.size
            // count > 1 picks the plural: 1 gives "1 user selected" and 3 gives "3 users
            // selected". With nobody selected, no line is shown.
            Text("$count user${if (count > 1) "s" else ""} selected", modifier = Modifier.padding(12.dp))
        }
        state.error?.let { Text(it, modifier = Modifier.padding(12.dp)) }
        // Two characters switch from friends to search results, so "a" still shows friends while
        // "ab" shows results.
        val searching = state.searchQuery.length >= 2
        Text(if (searching) "Search Results" else "Friends", modifier = Modifier.padding(12.dp), fontWeight = FontWeight.SemiBold)
        // Friends come as the API's users; both lists show and select as User2.
        val people = if (searching) state.searchResults.map { it as User2 } else state.friends.map { (it as User).toUser2() }
        when {
            // The spinner shows only in search mode, and an empty list gets a message that matches
            // the current mode.
            searching && state.isSearching -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
            people.isEmpty() -> Text(if (searching) "No users found" else "No friends yet", modifier = Modifier.padding(16.dp))
            else -> LazyColumn {
                // Rows are keyed by user id, and a row counts as selected when that id is in
                // selectedUsers.
                items(people, key = { it.id }) { person ->
                    val selected = person.id in state.selectedUsers
                    // A tap on the row goes through DispatchAction kind 3 with the person. The
                    // checkbox has no handler of its own, so the row is the only tap target.
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable(onClick = DispatchAction(viewModel, 3, person)::invoke).padding(12.dp, 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        Checkbox(checked = selected, onCheckedChange = null)
                        // The name shown is displayName, which for friends comes from toUser2 and
                        // falls back to the username.
                        Text(person.displayName)
                    }
                }
            }
        }
    }
}
