/*
 * Holds the group, forum and event screens. Each screen collects its own Hilt view model's state
 * flow, renders it, and hands user actions to navigation callbacks or to the view model. Those
 * actions go directly or through small action objects such as DispatchAction, DispatchFunction and
 * CreateFormHandler. List screens share ListStatus, whose Boolean result tells the caller to stop
 * before drawing its list. Create forms share FormDialog, which is shown while a local flag is
 * true and discarded when that flag is cleared. Likes and event creation are launched in the view
 * model's scope so they outlive the click.
 */
package app.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.actions.CategoryViewModel
import app.actions.CreateFormHandler
import app.actions.ThreadActionCoroutine
import app.actions.ThreadDetailViewModel
import app.actions.ValidatedSubmitAction
import app.call.BoundActionReference
import app.call.DispatchAction
import app.chat.DispatchFunction
import app.chat.StateValueAction
import app.event.detail.EventViewModel
import app.groups.CreateGroupViewModel
import app.groups.GroupDetailViewModel
import app.groups.ToggleAction
import app.groups.GroupsViewModel
import app.groups.ToggleNotificationsJob
import events.EventGroupViewModel
import kotlinx.coroutines.launch

/** Centered progress, error or empty text for a list screen; null when the list has items. */
@Composable
private fun ListStatus(loading: Boolean, error: String?, empty: Boolean, emptyText: String, onRetry: () -> Unit): Boolean {
    // Returns false and draws nothing only when not loading, with no error and a list that has
    // items; callers then draw the list. Every other case draws one status and returns true, and
    // callers return early so the list is skipped.
    if (!loading && error == null && !empty) return false
    Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        // Loading takes priority over an error, and an error over the empty text. Callers pass
        // loading as isLoading && empty, so refreshing a filled list keeps the list rather than
        // showing the spinner.
        when {
            loading -> CircularProgressIndicator()
            error != null -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(error)
                Button(onClick = onRetry) { Text("Retry") }
            }
            else -> Text(emptyText)
        }
    }
    return true
}

/**
 * A dialog of labelled text fields; [onSubmit] gets the trimmed values and runs when the first is filled.
 * With [bothRequired] (two fields, title and body) the button is enabled only when both are filled and sends both trimmed.
 */
@Composable
private fun FormDialog(title: String, labels: List<String>, confirm: String, onDismiss: () -> Unit, bothRequired: ((Any?, Any?) -> Any?)? = null, onSubmit: (List<String>) -> Unit = {}) {
    // There is one text state per label, remembered on first composition without a key. Callers
    // show the dialog only while a flag is set, so closing and reopening it starts with blank
    // fields.
    val values = remember { labels.map { mutableStateOf("") } }
    // The confirm button has two modes. With bothRequired, every field must be non-blank and the
    // first two values go to ValidatedSubmitAction, so at least two labels are needed. Without it,
    // only the first field must be non-blank, and onSubmit receives every value trimmed, with
    // blanks as empty strings.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Fields are matched to labels by index, which relies on values having the same
                // size as labels.
                labels.forEachIndexed { i, label -> OutlinedTextField(values[i].value, { values[i].value = it }, label = { Text(label) }) }
            }
        },
        confirmButton = {
            val filled = values.all { it.value.isNotBlank() }
            if (bothRequired != null) TextButton(onClick = ValidatedSubmitAction(filled, bothRequired, values[0], values[1])::invoke, enabled = filled) { Text(confirm) }
            else TextButton(onClick = { onSubmit(values.map { it.value.trim() }) }, enabled = values[0].value.isNotBlank()) { Text(confirm) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}

/** Groups to find and join, with a search field and "Create Group". */
@Composable
fun GroupsScreen(
    onGroupClick: (String) -> Unit,
    onCreateGroupClick: () -> Unit,
) {
    val viewModel: GroupsViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Each keystroke goes to the view model through DispatchFunction. The field shows
            // state.searchQuery, so typed text appears only once the view model updates that
            // value.
            OutlinedTextField(
                value = state.searchQuery,
                onValueChange = DispatchFunction(1, viewModel, GroupsViewModel::class.java, "onSearchQueryChange", "onSearchQueryChange(Ljava/lang/String;)V", 0, 10)::invoke,
                placeholder = { Text("Search groups...") },
                singleLine = true,
                modifier = Modifier.weight(1f),
            )
            TextButton(onClick = onCreateGroupClick) { Text("Create Group") }
        }
        // Leaving the Column early keeps the search row and Create Group visible above the status.
        // Retry calls loadGroups.
        if (ListStatus(state.isLoading && state.groups.isEmpty(), state.error, state.groups.isEmpty(), "No groups yet", viewModel::loadGroups)) return@Column
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Cards are keyed by group id, but the click passes the slug, not the id, to
            // navigation.
            items(state.groups, key = { it.id }) { group ->
                Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onGroupClick(group.slug) }) {
                    Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(group.name, fontWeight = FontWeight.SemiBold)
                            Text("${group.memberCount} members" + if (group.isPrivate) " · Private" else "")
                        }
                        // joinedGroupIds decides both the button label and whether the click
                        // leaves or joins.
                        val joined = group.id in state.joinedGroupIds
                        // Join and leave take the id as a Long, so group ids must be numeric text,
                        // since toLong throws otherwise. Only the group whose id equals isJoining
                        // is disabled; the others stay clickable.
                        OutlinedButton(onClick = { if (joined) viewModel.leaveGroup(group.id.toLong()) else viewModel.joinGroup(group.id.toLong()) }, enabled = state.isJoining != group.id) {
                            Text(if (joined) "Leave" else "Join")
                        }
                    }
                }
            }
        }
    }
}

/** One group: name and members, join or leave, report, its Forums and Events, then its posts. */
@Composable
fun GroupDetailScreen(
    groupSlug: String?,
    onCreatePost: () -> Unit,
    onPostClick: (String) -> Unit,
    onGroupProfileClick: () -> Unit,
    onForumClick: (String) -> Unit,
    onEventsClick: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    val viewModel: GroupDetailViewModel = hiltViewModel()
    // The State object is kept alongside its delegated value because StateValueAction below is
    // given the State itself.
    val uiState = viewModel.state.collectAsState()
    val state by uiState
    val group = state.group
    // Without a group, the whole screen is a status: the spinner while loading, otherwise the
    // error or "Group not found". Its Retry button calls onBackClick and leaves the screen.
    if (group == null) {
        ListStatus(state.isLoading, state.error ?: "Group not found", false, "", onBackClick)
        return
    }
    // Holds the id of the post awaiting report confirmation, and null means no dialog. It is
    // declared after the early return, so it only exists once a group is loaded.
    var reporting by remember { mutableStateOf<String?>(null) }
    LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
        item {
            Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onGroupProfileClick).padding(vertical = 8.dp)) {
                Text(group.name, fontWeight = FontWeight.Bold)
                Text("${group.memberCount} members" + if (group.isPrivate) " · Private" else "")
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The button is disabled while a join or leave is in flight. Membership picks
                // which of two action numbers is passed to BoundActionReference.
                Button(enabled = !state.isJoining, onClick = { BoundActionReference(viewModel, if (state.isMember) 16 else 15)() }) { Text(if (state.isMember) "Leave" else "Join") }
                if (state.isMember) OutlinedButton(onClick = onCreatePost) { Text("Post") }
            }
            state.successMessage?.let { Text(it) }
            state.error?.let { Text(it) }
            // Each opens with the shown group's id (StateValueAction kinds 3 and 4).
            listOf("Forums" to onForumClick, "Events" to onEventsClick).forEachIndexed { i, (label, open) ->
                Text(label, fontWeight = FontWeight.SemiBold, modifier = Modifier.fillMaxWidth().clickable(onClick = StateValueAction(3 + i, uiState, open)).padding(16.dp))
            }
            Text("Posts", fontWeight = FontWeight.Bold, modifier = Modifier.padding(vertical = 8.dp))
        }
        // While posts load, a spinner item is shown, but any posts already in state are still
        // listed below it. The empty message appears only when not loading.
        if (state.isLoadingPosts) item { CircularProgressIndicator() }
        else if (state.posts.isEmpty()) item {
            Column(modifier = Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("No posts yet")
                Text("Be the first to post in this group!")
            }
        }
        // Posts are keyed by id, and the card click opens the post by that same id.
        items(state.posts, key = { it.id }) { post ->
            Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onPostClick(post.id) }) {
                Column(modifier = Modifier.padding(12.dp)) {
                    Text(post.authorName, fontWeight = FontWeight.SemiBold)
                    Text(post.content)
                    Row {
                        // The like runs in viewModelScope, so it is not cancelled when this row
                        // leaves composition. The label shows the count either way, e.g. "Liked 4"
                        // or "Like 4".
                        TextButton(onClick = { viewModel.viewModelScope.launch { ToggleNotificationsJob(post, viewModel, post.id)() } }) { Text(if (post.isLiked) "Liked ${post.likeCount}" else "Like ${post.likeCount}") }
                        TextButton(onClick = { reporting = post.id }) { Text("Report") }
                    }
                }
            }
        }
    }
    // The dialog is drawn outside the list and only while reporting holds an id. Confirm clears
    // reporting before dispatching the report for that id.
    reporting?.let { postId ->
        AlertDialog(
            onDismissRequest = { reporting = null },
            title = { Text("Report") },
            text = { Text("Report this post?") },
            confirmButton = { TextButton(onClick = { reporting = null; DispatchAction(viewModel, 5, postId)() }) { Text("Report") } },
            dismissButton = { TextButton(onClick = { reporting = null }) { Text("Cancel") } },
        )
    }
}

/** A group's forum categories; "New Category" adds one. */
@Composable
fun ForumScreen(
    groupId: String?,
    onCategoryClick: (String, String) -> Unit,
    onThreadClick: (String) -> Unit,
    onCreateThread: () -> Unit,
    onBackClick: () -> Unit,
) {
    val viewModel: actions.GroupViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    // submitting stays a MutableState object rather than a delegated var because it is passed,
    // with the view model, to CreateFormHandler.
    val submitting = remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
        TextButton(onClick = { submitting.value = true }) { Text("New Category") }
        // Only ForumCategory items are kept, so anything else in state.categories is dropped, and
        // the empty check below uses this filtered list.
        val categories = state.categories.filterIsInstance<app.brivivia.ForumCategory>()
        // Retry calls loadCategories, and the early return keeps the New Category button visible.
        if (ListStatus(state.isLoading && categories.isEmpty(), state.error, categories.isEmpty(), "No forum categories yet", viewModel::loadCategories)) return@Column
        LazyColumn {
            // The click passes both the category id and its name, which the category screen shows
            // in its header.
            items(categories, key = { it.id }) { c ->
                Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onCategoryClick(c.id, c.name) }) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        Text(c.name, fontWeight = FontWeight.SemiBold)
                        c.description?.let { Text(it) }
                        Text("${c.threadCount} threads")
                    }
                }
            }
        }
    }
    // Create is enabled once the name is non-blank. The description may be left blank and then
    // arrives as an empty string. Both go to CreateFormHandler along with the submitting state and
    // the view model.
    if (submitting.value) FormDialog("New Category", listOf("Name", "Description (optional)"), "Create category", { submitting.value = false }) { (name, description) ->
        CreateFormHandler(0, submitting, viewModel).invoke(name, description)
    }
}

/** The threads of one forum category; "New Thread" starts one. */
@Composable
fun CategoryDetailScreen(
    categoryId: String?,
    categoryName: String?,
    onThreadClick: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    val viewModel: CategoryViewModel = hiltViewModel()
    val state by viewModel.stateFlow.collectAsState()
    val submitting = remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            // A null categoryName falls back to "Forum".
            Text(categoryName ?: "Forum", fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            TextButton(onClick = { submitting.value = true }) { Text("New Thread") }
        }
        // Retry calls loadCategory, and the early return keeps the header row with New Thread
        // visible.
        if (ListStatus(state.isLoading && state.threads.isEmpty(), state.error, state.threads.isEmpty(), "No threads yet", viewModel::loadCategory)) return@Column
        LazyColumn {
            items(state.threads, key = { it.id }) { t ->
                Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onThreadClick(t.id) }) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        Text(t.title, fontWeight = FontWeight.SemiBold)
                        // The singular is used only for exactly one: 1 gives "1 reply", while 0
                        // and 2 give "0 replies" and "2 replies".
                        Text("${t.replyCount} " + if (t.replyCount == 1) "reply" else "replies")
                    }
                }
            }
        }
    }
    // Passing bothRequired switches FormDialog to the mode where Create needs both Title and Body
    // non-blank, and the handler takes the place of onSubmit.
    if (submitting.value) FormDialog("New thread", listOf("Title", "Body"), "Create", { submitting.value = false }, bothRequired = CreateFormHandler(1, submitting, viewModel))
}

/** A forum thread with its replies, each with a like; "Write a reply..." answers it. */
@Composable
fun ThreadDetailScreen(
    threadId: String?,
    onBackClick: () -> Unit,
) {
    val viewModel: ThreadDetailViewModel = hiltViewModel()
    val state by viewModel.stateFlow.collectAsState()
    // The reply draft lives in a remembered MutableState and is handed whole to the send action.
    val reply = remember { mutableStateOf("") }
    val thread = state.thread
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
        IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        // Before a thread exists, only the back arrow stays. ListStatus is told the list is empty,
        // so with no loading and no error it draws just a blank text. Retry calls loadThread.
        if (thread == null) {
            ListStatus(state.isLoading, state.error, true, "", viewModel::loadThread)
            return@Column
        }
        // weight(1f) lets the list take the leftover space, keeping the reply row at the bottom.
        LazyColumn(modifier = Modifier.weight(1f)) {
            item {
                Text(thread.title, fontWeight = FontWeight.Bold)
                Text(thread.body, modifier = Modifier.padding(vertical = 8.dp))
            }
            items(state.replies, key = { it.id }) { r ->
                Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(r.body, modifier = Modifier.weight(1f))
                        // The like runs in viewModelScope, so leaving composition does not cancel
                        // it.
                        TextButton(onClick = { viewModel.viewModelScope.launch { ThreadActionCoroutine(viewModel, r.id).run() } }) { Text("Like ${r.likeCount}") }
                    }
                }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(reply.value, { reply.value = it }, placeholder = { Text("Write a reply...") }, modifier = Modifier.weight(1f))
            // Send is disabled only while a reply is being sent. The click builds a DispatchAction
            // from the view model, a number and the reply state, and invokes it at once.
            TextButton(enabled = !state.isReplying, onClick = { DispatchAction(viewModel, 6, reply)() }) { Text("Send") }
        }
    }
}

/** A group's coming events; "Create" opens the new-event form. */
@Composable
fun EventsScreen(
    groupId: String?,
    onEventClick: (String) -> Unit,
    onCreateEvent: () -> Unit,
    onBackClick: () -> Unit,
) {
    val viewModel: EventGroupViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    var creating by remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
        TextButton(onClick = { creating = true }) { Text("Create") }
        // Retry calls loadEvents, and the early return keeps Create visible.
        if (ListStatus(state.isLoading && state.events.isEmpty(), state.error, state.events.isEmpty(), "No events yet", viewModel::loadEvents)) return@Column
        LazyColumn {
            items(state.events, key = { it.id }) { e ->
                Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onEventClick(e.id) }) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        Text(e.title, fontWeight = FontWeight.SemiBold)
                        // startsAt is shown exactly as received.
                        Text(e.startsAt)
                        e.location?.let { Text(it) }
                        Text("${e.attendeeCount} going")
                    }
                }
            }
        }
    }
    // The four values come back trimmed in label order. Only Title must be non-blank, so Starts at
    // may arrive as an empty string, and a blank Location or Description is turned into null.
    if (creating) FormDialog("New Event", listOf("Title", "Starts at", "Location", "Description"), "Create", { creating = false }) { (title, startsAt, location, description) ->
        // The dialog closes at once, whether or not the event is made.
        viewModel.viewModelScope.launch { viewModel.createEvent(title, startsAt, location.ifBlank { null }, description.ifBlank { null }) }
        creating = false
    }
}

/** One event: its details, RSVP choices, directions to its location and the attendees. */
@Composable
fun EventDetailScreen(
    eventId: String?,
    onBack: () -> Unit,
) {
    val viewModel: EventViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val event = state.event
    // Without an event, ListStatus is told the list is empty. It shows the spinner, the error with
    // Retry calling loadEvent, or a blank text.
    if (event == null) {
        ListStatus(state.isLoading, state.error, true, "", viewModel::loadEvent)
        return
    }
    LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
        item {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            Text(event.title, fontWeight = FontWeight.Bold)
            // An end time is appended after a dash only when present; for example, "10:00" and
            // "12:00" give "10:00 – 12:00".
            Text(event.startsAt + (event.endsAt?.let { " – $it" } ?: ""))
            event.description?.let { Text(it, modifier = Modifier.padding(vertical = 8.dp)) }
            // With a cap the line reads, for example, "12 going of 50"; without one it reads "12
            // going".
            Text("${event.attendeeCount} going" + (event.maxAttendees?.let { " of $it" } ?: ""))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The status strings must equal state.myRsvp exactly for the current choice to
                // show as a filled button. That button's click does nothing, and the outlined ones
                // call submitEvent with their status.
                listOf("going" to "Going", "maybe" to "Maybe", "not_going" to "Not going").forEach { (status, label) ->
                    if (state.myRsvp == status) Button(onClick = {}) { Text(label) } else OutlinedButton(onClick = { viewModel.submitEvent(status) }) { Text(label) }
                }
            }
            event.location?.let { location ->
                Text(location)
                // The location is encoded into a geo query with 0,0 coordinates, so "Town Hall"
                // becomes "geo:0,0?q=Town%20Hall". FLAG_ACTIVITY_NEW_TASK lets startActivity work
                // from a Context that is not an Activity.
                OutlinedButton(onClick = {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(location))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }) { Text("Get Directions") }
            }
            // The heading appears only with at least one RSVP, and it counts every RSVP listed,
            // whatever its status.
            if (state.rsvps.isNotEmpty()) Text("Attendees (${state.rsvps.size})", fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 12.dp))
        }
        // Rows are keyed by userId, and a missing username falls back to that id.
        items(state.rsvps, key = { it.userId }) { r -> Text("${r.username ?: r.userId} · ${r.status}", modifier = Modifier.padding(vertical = 4.dp)) }
    }
}

/** A new group: its name, its URL slug (shown as `groups.example/g/<slug>`) and Public or Private. */
@Composable
fun CreateGroupScreen(
    onBackClick: () -> Unit,
    onGroupCreated: (String) -> Unit,
) {
    val viewModel: CreateGroupViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    // The name and slug rules are cases 8 and 9 of app/chat/DispatchFunction.
    val setName = DispatchFunction(1, viewModel, CreateGroupViewModel::class.java, "onNameChange", "onNameChange(Ljava/lang/String;)V", 0, 8)
    val setSlug = DispatchFunction(1, viewModel, CreateGroupViewModel::class.java, "onSlugChange", "onSlugChange(Ljava/lang/String;)V", 0, 9)
    // Keyed on createdGroupSlug, the effect reruns for each new value and calls onGroupCreated
    // only when the value is non-null, so navigation happens once per created slug.
    LaunchedEffect(state.createdGroupSlug) { state.createdGroupSlug?.let(onGroupCreated) }
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Group Name", fontWeight = FontWeight.SemiBold)
        // The field shows state.name, so typed text appears only after setName updates the view
        // model. supportingText is null while nameError is null, which hides that slot.
        OutlinedTextField(state.name, { setName(it) }, placeholder = { Text("Enter group name") }, isError = state.nameError != null,
            supportingText = state.nameError?.let { { Text(it) } }, singleLine = true, modifier = Modifier.fillMaxWidth())
        Text("Group URL", fontWeight = FontWeight.SemiBold)
        // An empty slug shows a placeholder in the URL preview instead.
        Text("groups.example/g/${state.slug.ifEmpty { "your-group" }}")
        OutlinedTextField(state.slug, { setSlug(it) }, placeholder = { Text("your-group-name") }, isError = state.slugError != null,
            supportingText = state.slugError?.let { { Text(it) } }, singleLine = true, modifier = Modifier.fillMaxWidth())
        Text("Privacy", fontWeight = FontWeight.SemiBold)
        // The two cards pass their index, 0 or 1, to ToggleAction. The card whose value equals
        // state.isPrivate gets a 2dp white border.
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // ToggleAction 0 clears isPrivate, 1 sets it.
            listOf(Triple(false, "Public", "Anyone can find and join"), Triple(true, "Private", "Invite only")).forEachIndexed { i, (private, label, hint) ->
                Card(modifier = Modifier.weight(1f).clickable { ToggleAction(viewModel, i).invoke() }.then(if (state.isPrivate == private) Modifier.border(2.dp, Color.White) else Modifier)) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        Text(label, fontWeight = FontWeight.SemiBold)
                        Text(hint)
                    }
                }
            }
        }
        state.error?.let { Text(it) }
        // The button is enabled when not loading and neither field has an error, so an empty name
        // or slug with no error set still enables it. The click invokes BoundActionReference with
        // the view model and a number.
        Button(onClick = { BoundActionReference(viewModel, 13)() }, enabled = !state.isLoading && state.nameError == null && state.slugError == null, modifier = Modifier.fillMaxWidth()) {
            Text("Create Group")
        }
    }
}
