package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Placeholders for the screens that the navigation graph opens but that are not built yet; each
// takes exactly what the graph passes and is removed when its screen is built.

/** Centered "<name> is not built yet" text, with a back button when the screen can go back. */
@Composable
fun NotBuiltYet(name: String, onBack: (() -> Unit)? = null) {
    Box(modifier = Modifier.fillMaxSize()) {
        if (onBack != null) {
            IconButton(onClick = onBack, modifier = Modifier.align(Alignment.TopStart).padding(8.dp)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        }
        Text(text = "$name is not built yet", modifier = Modifier.align(Alignment.Center))
    }
}

/** Stands for the Chats screen until it is built. */
@Composable
fun ChatsScreen(
    onChatClick: (String) -> Unit,
) = NotBuiltYet("ChatsScreen")

/** Stands for the Search screen until it is built. */
@Composable
fun SearchScreen() = NotBuiltYet("SearchScreen")

/** Stands for the Explore screen until it is built. */
@Composable
fun ExploreScreen() = NotBuiltYet("ExploreScreen")

/** Stands for the Hashtag screen until it is built. */
@Composable
fun HashtagScreen(
    hashtag: String?,
    onPostClick: (String) -> Unit,
    onBackClick: () -> Unit,
) = NotBuiltYet("HashtagScreen", onBackClick)

/** Stands for the TopicDetail screen until it is built. */
@Composable
fun TopicDetailScreen(
    topicId: String?,
    topicName: String?,
    onPostClick: (String) -> Unit,
    onBackClick: () -> Unit,
) = NotBuiltYet("TopicDetailScreen", onBackClick)

/** Stands for the Reels screen until it is built. */
@Composable
fun ReelsScreen(
    onBackClick: () -> Unit,
    isTabVisible: Boolean,
) = NotBuiltYet("ReelsScreen", onBackClick)

/** Stands for the Live screen until it is built. */
@Composable
fun LiveScreen(
    onStreamClick: (String) -> Unit,
    onGoLiveClick: () -> Unit,
) = NotBuiltYet("LiveScreen")

/** Stands for the LiveStream screen until it is built. */
@Composable
fun LiveStreamScreen(
    streamId: String?,
    onBackClick: () -> Unit,
) = NotBuiltYet("LiveStreamScreen", onBackClick)

/** Stands for the Groups screen until it is built. */
@Composable
fun GroupsScreen(
    onGroupClick: (String) -> Unit,
    onCreateGroupClick: () -> Unit,
) = NotBuiltYet("GroupsScreen")

/** Stands for the GroupDetail screen until it is built. */
@Composable
fun GroupDetailScreen(
    groupSlug: String?,
    onCreatePost: () -> Unit,
    onPostClick: (String) -> Unit,
    onGroupProfileClick: () -> Unit,
    onBackClick: () -> Unit,
) = NotBuiltYet("GroupDetailScreen", onBackClick)

/** Stands for the Forum screen until it is built. */
@Composable
fun ForumScreen(
    groupId: String?,
    onCategoryClick: (String, String) -> Unit,
    onThreadClick: (String) -> Unit,
    onCreateThread: () -> Unit,
    onBackClick: () -> Unit,
) = NotBuiltYet("ForumScreen", onBackClick)

/** Stands for the CategoryDetail screen until it is built. */
@Composable
fun CategoryDetailScreen(
    categoryId: String?,
    categoryName: String?,
    onThreadClick: (String) -> Unit,
    onBackClick: () -> Unit,
) = NotBuiltYet("CategoryDetailScreen", onBackClick)

/** Stands for the ThreadDetail screen until it is built. */
@Composable
fun ThreadDetailScreen(
    threadId: String?,
    onBackClick: () -> Unit,
) = NotBuiltYet("ThreadDetailScreen", onBackClick)

/** Stands for the Events screen until it is built. */
@Composable
fun EventsScreen(
    groupId: String?,
    onEventClick: (String) -> Unit,
    onCreateEvent: () -> Unit,
    onBackClick: () -> Unit,
) = NotBuiltYet("EventsScreen", onBackClick)

/** Stands for the EventDetail screen until it is built. */
@Composable
fun EventDetailScreen(
    eventId: String?,
    onBack: () -> Unit,
) = NotBuiltYet("EventDetailScreen", onBack)

/** Stands for the UserProfile screen until it is built. */
@Composable
fun UserProfileScreen(
    username: String?,
    onPostClick: (String) -> Unit,
    onChatClick: () -> Unit,
    onBackClick: () -> Unit,
) = NotBuiltYet("UserProfileScreen", onBackClick)

/** Stands for the ApiStatus screen until it is built. */
@Composable
fun ApiStatusScreen(
    onBackClick: () -> Unit,
) = NotBuiltYet("ApiStatusScreen", onBackClick)

/** Stands for the Profile screen until it is built. */
@Composable
fun ProfileScreen(
    onEditProfile: () -> Unit,
    onSettings: () -> Unit,
) = NotBuiltYet("ProfileScreen")

/** Stands for the EditProfile screen until it is built. */
@Composable
fun EditProfileScreen(
    onBackClick: () -> Unit,
    onSaveSuccess: () -> Unit,
) = NotBuiltYet("EditProfileScreen", onBackClick)

/** Stands for the CreateGroup screen until it is built. */
@Composable
fun CreateGroupScreen(
    onBackClick: () -> Unit,
    onGroupCreated: (String) -> Unit,
) = NotBuiltYet("CreateGroupScreen", onBackClick)

/** Stands for the FriendRequests screen until it is built. */
@Composable
fun FriendRequestsScreen(
    onUserClick: (String) -> Unit,
    onBackClick: () -> Unit,
) = NotBuiltYet("FriendRequestsScreen", onBackClick)

/** Stands for the Friends screen until it is built. */
@Composable
fun FriendsScreen(
    onUserClick: (String) -> Unit,
    onMessageClick: (String) -> Unit,
    onBackClick: () -> Unit,
) = NotBuiltYet("FriendsScreen", onBackClick)

/** Stands for the Followers screen until it is built. */
@Composable
fun FollowersScreen(
    username: String?,
    onUserClick: (String) -> Unit,
    onBackClick: () -> Unit,
) = NotBuiltYet("FollowersScreen", onBackClick)

/** Stands for the Following screen until it is built. */
@Composable
fun FollowingScreen(
    username: String?,
    onUserClick: (String) -> Unit,
    onBackClick: () -> Unit,
) = NotBuiltYet("FollowingScreen", onBackClick)

/** Stands for the ChatThread screen until it is built. */
@Composable
fun ChatThreadScreen(
    threadId: String?,
    onBackClick: () -> Unit,
    onStartCall: (String) -> Unit,
    onSearchClick: (String) -> Unit,
) = NotBuiltYet("ChatThreadScreen", onBackClick)

/** Stands for the SearchChat screen until it is built. */
@Composable
fun SearchChatScreen(
    threadId: String?,
    onBackClick: () -> Unit,
    onMessageClick: (String) -> Unit,
) = NotBuiltYet("SearchChatScreen", onBackClick)

/** Stands for the NewChat screen until it is built. */
@Composable
fun NewChatScreen(
    onUserClick: (String) -> Unit,
    onBackClick: () -> Unit,
) = NotBuiltYet("NewChatScreen", onBackClick)

