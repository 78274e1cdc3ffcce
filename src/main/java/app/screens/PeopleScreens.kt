/*
 * Draws the people screens: one's own profile and other users' profiles through the shared
 * ProfileContent, profile editing, the friends and friend-request lists, and placeholder follow
 * lists. Each screen gets its view model from Hilt, collects its state flow, and sends taps to
 * view model functions or to small action objects built with the view model and an id. The
 * profile's follow and friend buttons first write flags into the view model's uiState, then launch
 * the request with the view model passed in. Requests run in viewModelScope, while photo
 * processing runs in the composition's own coroutine scope.
 */
package app.screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.brivivia.FriendshipStatus
import app.actions.SwitchedAction
import app.call.DispatchAction
import app.chat.DispatchFunction
import app.friends.AcceptFriendRequestJob2
import app.friends.DeclineFriendRequestJob
import app.friends.FriendRequestsViewModel
import app.friends.FriendsListViewModel
import app.home.LoadGameAction
import app.home.ProfileViewModel
import app.home.SendFriendRequest
import app.home.ToggleFollow
import app.home.ToggleFollowAction
import app.profile.EditProfileViewModel
import app.profile.PhotoProcessor
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.brivivia.android.R

/** The signed-in user's own profile: name, bio, stats, Edit Profile, and their posts. */
@Composable
fun ProfileScreen(
    onEditProfile: () -> Unit,
    onSettings: () -> Unit,
) {
    val viewModel: ProfileViewModel = hiltViewModel()
    // Shown again (back from editing), the profile is read anew.
    LaunchedEffect(Unit) { if (viewModel.uiState.value.user != null) viewModel.loadCurrentUser() }
    // The own profile passes an empty post handler, so tapping one of its posts does nothing. It
    // also leaves ready at its default of true.
    ProfileContent(viewModel, own = true, onEditProfile = onEditProfile, onSettings = onSettings, onPostClick = {})
}

/** A user's profile by username: follow, friend request (or accept and decline one received) unless it is your own, and their posts. */
@Composable
fun UserProfileScreen(
    username: String?,
    onPostClick: (String) -> Unit,
    onChatClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    val viewModel: ProfileViewModel = hiltViewModel()
    val state by viewModel.uiStateFlow.collectAsState()
    // Once the user is known, whether they are followed and the friendship with its request id are read;
    // the buttons wait for that read, or its answer would undo a tap made before it came.
    var read by remember(state.user?.id) { mutableStateOf(false) }
    // read is keyed on the user id, so opening another profile resets it to false and disables the
    // buttons until that user's data has been read. It turns true right after ToggleFollowAction
    // returns. A non-numeric id skips the read, which also hides the buttons, since ProfileContent
    // needs the same number.
    LaunchedEffect(state.user?.id) { state.user?.id?.toLongOrNull()?.let { ToggleFollowAction(viewModel, it)(); read = true } }
    ProfileContent(viewModel, own = false, onEditProfile = {}, onSettings = {}, onPostClick = onPostClick, ready = read)
}

/**
 * Shared body of both profile screens. own switches between the edit and settings controls and the
 * follow and friend buttons, and ready gates those buttons. The State object is kept next to its
 * value because LoadGameAction is given uiState itself rather than a snapshot.
 */
@Composable
private fun ProfileContent(viewModel: ProfileViewModel, own: Boolean, onEditProfile: () -> Unit, onSettings: () -> Unit, onPostClick: (String) -> Unit, ready: Boolean = true) {
    val uiState = viewModel.uiStateFlow.collectAsState()
    val state by uiState
    val user = state.user
    // Until a user is loaded, the body is a centered spinner, or the error text once one is set.
    // The function then returns before drawing anything else.
    if (user == null) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (state.error == null) CircularProgressIndicator() else Text(state.error ?: "Profile not found")
        }
        return
    }
    // A non-numeric id gives null, which hides the follow and friend row, since every action there
    // needs a numeric user id.
    val userId = user.id.toLongOrNull()
    LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        item {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                if (own) IconButton(onClick = onEditProfile) { Icon(Icons.Filled.Edit, contentDescription = "Edit Profile") }
                Text("@${user.username}", fontWeight = FontWeight.SemiBold)
                if (own) IconButton(onClick = onSettings) { Icon(Icons.Filled.Notifications, contentDescription = "Notifications") }
            }
            Text(user.displayName, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 16.dp))
            if (user.bio.isNotEmpty()) Text(user.bio)
            Column(modifier = Modifier.padding(vertical = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(user.postCount.toString(), fontWeight = FontWeight.Bold)
                Text(stringResource(R.string.posts))
            }
            state.error?.let { Text(it) }
            // The own profile gets Edit Profile. Another user's profile gets the action row only
            // with a numeric id and when the state does not mark the user as the current one, so
            // your own profile opened by username shows neither.
            if (own) {
                OutlinedButton(onClick = onEditProfile, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.edit_profile)) }
            } else if (userId != null && !state.isCurrentUser) Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Row weights split the width: follow (1) with Decline and Accept (0.5 each) gives
                // 50/25/25, and follow with a single friendship button gives 50/50.
                val follow = if (state.isFollowing) R.string.unfollow else R.string.follow
                // was is read before the update, so the flipped flag and the value passed to
                // ToggleFollow agree. Following = true writes isFollowing = false and passes true.
                Button(enabled = ready && !state.isTogglingFollow, modifier = Modifier.weight(1f), onClick = {
                    // The button flips at once; ToggleFollow restores it when the request fails.
                    val was = state.isFollowing
                    viewModel.uiState.update { it.copy(isFollowing = !was, isTogglingFollow = true) }
                    viewModel.viewModelScope.launch { ToggleFollow(was, viewModel, userId)() }
                }) { Text(stringResource(follow)) }
                // busy covers both the unfinished read and a friend request in flight, so no
                // friendship button acts on a stale status.
                val busy = !ready || state.isSendingFriendRequest
                when (state.friendshipStatus) {
                    // isSendingFriendRequest is set before the launch, so Add Friend turns
                    // disabled on the next recomposition even before the request answers.
                    FriendshipStatus.NONE -> OutlinedButton(enabled = !busy, modifier = Modifier.weight(1f), onClick = {
                        viewModel.uiState.update { it.copy(isSendingFriendRequest = true) }
                        viewModel.viewModelScope.launch { SendFriendRequest(viewModel, userId)() }
                    }) { Text("Add Friend") }
                    // Pending here and Friends below are labels only: disabled buttons with empty
                    // handlers.
                    FriendshipStatus.PENDING_SENT -> OutlinedButton(enabled = false, modifier = Modifier.weight(1f), onClick = {}) { Text("Pending") }
                    FriendshipStatus.PENDING_RECEIVED -> {
                        // Decline and Accept both use LoadGameAction with uiState and the view
                        // model. Only the last argument, 1 or 0, differs.
                        TextButton(enabled = !busy, modifier = Modifier.weight(0.5f), onClick = LoadGameAction(uiState, viewModel, 1)::invoke) { Text("Decline") }
                        Button(enabled = !busy, modifier = Modifier.weight(0.5f), onClick = LoadGameAction(uiState, viewModel, 0)::invoke) { Text("Accept") }
                    }
                    FriendshipStatus.ACCEPTED -> OutlinedButton(enabled = false, modifier = Modifier.weight(1f), onClick = {}) { Text("Friends") }
                }
            }
            Text(stringResource(R.string.posts), fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 24.dp))
        }
        // Posts follow the header item, keyed by id, and each one passes its id to onPostClick.
        items(state.posts, key = { it.id }) { post ->
            Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onPostClick(post.id) }) {
                Text(post.content, modifier = Modifier.padding(12.dp))
            }
        }
    }
}

/** Colours a user may pick for their name in chats. */
private val accentColors = listOf("#00FFFF", "#FF00FF", "#FFFF00", "#00FF00", "#FF0000", "#0000FF", "#FF8800", "#8800FF")

/** Name, bio, chat colour and photo of the signed-in user; "Save Changes" saves and goes back. */
@Composable
fun EditProfileScreen(
    onBackClick: () -> Unit,
    onSaveSuccess: () -> Unit,
) {
    val viewModel: EditProfileViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // A null uri, as when the picker is closed without a choice, is ignored. Processing runs in
    // the composition's scope, so it is cancelled if this screen leaves composition.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) scope.launch { PhotoProcessor(viewModel, context, uri).process() }
    }
    // The flag is cleared before leaving, so a recomposition that still sees it does not leave twice.
    LaunchedEffect(state.saveSuccess) {
        if (state.saveSuccess) {
            viewModel.clearSaveSuccess()
            onSaveSuccess()
        }
    }
    // The picker and the save effect are set up before this early return, so they stay registered
    // while loading. Only the form waits for loading to end.
    if (state.isLoading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Picking is blocked while an upload runs, and the label says so. The request offers
        // images only.
        TextButton(enabled = !state.isUploadingAvatar, onClick = { picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }) {
            Text(if (state.isUploadingAvatar) "Uploading..." else "Change photo")
        }
        // The current avatar URL is shown as plain text when one is set.
        state.avatarUrl?.let { Text(it) }
        OutlinedTextField(state.name, DispatchFunction(1, viewModel, EditProfileViewModel::class.java, "onNameChange", "onNameChange(Ljava/lang/String;)V", 0, 18)::invoke, label = { Text("Name") }, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(state.bio, DispatchFunction(1, viewModel, EditProfileViewModel::class.java, "onBioChange", "onBioChange(Ljava/lang/String;)V", 0, 19)::invoke, label = { Text("Bio") }, modifier = Modifier.fillMaxWidth())
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One circle per accent colour. The match ignores case, so a stored "#ff00ff" still
            // rings "#FF00FF". The ring is added after clip and background, so it draws over the
            // fill.
            accentColors.forEach { hex ->
                val ring = if (hex.equals(state.chatColor, true)) Modifier.border(2.dp, Color.White, CircleShape) else Modifier
                // parseColor reads each "#RRGGBB" entry as an Android colour int, which Color
                // wraps for Compose. A tap passes the hex string to the DispatchAction built with
                // the view model.
                Box(modifier = Modifier.size(36.dp).clip(CircleShape).background(Color(android.graphics.Color.parseColor(hex))).then(ring)
                    .clickable { DispatchAction(viewModel, 14, hex)() })
            }
        }
        state.error?.let { Text(it) }
        // Save is disabled only while isSaving is true. Leaving the screen happens through
        // saveSuccess in the effect above, not here.
        Button(onClick = SwitchedAction(0, viewModel, EditProfileViewModel::class.java, "saveProfile", "saveProfile()V", 0, 10)::invoke, enabled = !state.isSaving, modifier = Modifier.fillMaxWidth()) { Text("Save Changes") }
    }
}

/** The user's friends and the friend requests they received, in two tabs. */
@Composable
fun FriendsScreen(
    onUserClick: (String) -> Unit,
    onMessageClick: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    val viewModel: FriendsListViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    // The tab index lives in remember, not rememberSaveable, so it returns to Friends (0) when the
    // screen is recreated.
    var page by remember { mutableIntStateOf(0) }
    Column(modifier = Modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = page) {
            listOf("Friends", "Requests").forEachIndexed { i, label -> Tab(selected = page == i, onClick = { page = i }, text = { Text(label) }) }
        }
        state.successMessage?.let { Text(it, modifier = Modifier.padding(12.dp)) }
        state.error?.let { Text(it, modifier = Modifier.padding(12.dp)) }
        LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
            // Page 0 lists friends and any other page lists pending requests. Both lists are keyed
            // by id.
            if (page == 0) items(state.friends, key = { it.id }) { friend ->
                Row(modifier = Modifier.fillMaxWidth().clickable { onUserClick(friend.username) }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(friend.displayName, fontWeight = FontWeight.SemiBold)
                        Text("@${friend.username}")
                    }
                    // Message passes the friend's id, while tapping the row passes the username.
                    TextButton(onClick = { onMessageClick(friend.id) }) { Text("Message") }
                }
            } else items(state.pendingRequests, key = { it.id }) { request ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(request.fromUserName, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
                    // Only the row whose id equals isProcessingRequest is disabled, so other
                    // requests stay usable while one is handled.
                    val busy = state.isProcessingRequest == request.id
                    TextButton(enabled = !busy, onClick = { DispatchFunction(1, viewModel, FriendsListViewModel::class.java, "rejectRequest", "rejectRequest(Ljava/lang/String;)V", 0, 5)(request.id) }) { Text("Decline") }
                    Button(enabled = !busy, onClick = { DispatchFunction(1, viewModel, FriendsListViewModel::class.java, "acceptRequest", "acceptRequest(Ljava/lang/String;)V", 0, 4)(request.id) }) { Text("Accept") }
                }
            }
        }
    }
}

/** Friend requests the user received, each to accept or decline. */
@Composable
fun FriendRequestsScreen(
    onUserClick: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    val viewModel: FriendRequestsViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
        state.error?.let { Text(it, modifier = Modifier.padding(12.dp)) }
        // The spinner and the empty text sit above the list rather than replacing it, so requests
        // already in the state still show below the spinner while loading.
        if (state.isLoading) CircularProgressIndicator(modifier = Modifier.padding(32.dp))
        else if (state.requests.isEmpty()) Text("No friend requests", modifier = Modifier.padding(32.dp))
        LazyColumn {
            items(state.requests, key = { it.id }) { request ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(request.fromUserName, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
                    // The string id is turned into a Long for the jobs, so it must hold a number.
                    val id = request.id.toLong()
                    // Both jobs run in viewModelScope, and each row is disabled by its own
                    // isProcessing flag.
                    TextButton(enabled = !request.isProcessing, onClick = { viewModel.viewModelScope.launch { DeclineFriendRequestJob(viewModel, id).run() } }) { Text("Decline") }
                    Button(enabled = !request.isProcessing, onClick = { viewModel.viewModelScope.launch { AcceptFriendRequestJob2(viewModel, id).run() } }) { Text("Accept") }
                }
            }
        }
    }
}

/** The follow lists: the first commit fills them with a "Coming soon" page (FollowListPageContent). */
@Composable
fun FollowList(title: String) {
    // Centers the title and the "Coming soon" line on the screen. FollowersScreen and
    // FollowingScreen pass only their title.
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, fontWeight = FontWeight.SemiBold)
        Text("Coming soon")
    }
}

/** Followers of [username]; see [FollowList]. */
@Composable
fun FollowersScreen(
    username: String?,
    onUserClick: (String) -> Unit,
    onBackClick: () -> Unit,
) = FollowList("Followers list")

/** Accounts [username] follows; see [FollowList]. */
@Composable
fun FollowingScreen(
    username: String?,
    onUserClick: (String) -> Unit,
    onBackClick: () -> Unit,
) = FollowList("Following list")
