/*
 * Renders a user profile with Jetpack Compose and adds a few standalone helpers. ProfileScreen
 * collects ProfileViewModel.uiState and turns the user into a GameViewState, resolving raw link
 * strings into labelled SocialLink entries, and turns the posts into PostData. It then shows a
 * spinner, a not-found message or a LazyColumn whose first item is FriendRequestCard, followed by
 * one PostCard per post. FriendRequestCard lays out the header, avatar, name, bio, links, StatItem
 * counts and buttons, and routes follow and friend-request clicks back to the caller's lambdas.
 * Below these sit a camera-id chooser, ASCII-only case helpers and two vector icons that are built
 * once and then cached.
 */
package app.achievements

import android.hardware.camera2.CameraCharacteristics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.feed2.ButtonVariant
import app.feed2.PostCard
import app.feed2.PostData
import app.feed2.SocialLink
import app.feed2.SocialLinksRow
import app.feed2.extractHost
import app.feed2.normalizeSocialUrl
import app.feed2.socialPlatforms
import app.home.GameViewState
import app.home.ProfileViewModel
import app.brivivia.FriendshipStatus
import app.theme.LocalThemeColors
import app.theme.LocalUserStyleProvider
import app.theme.NameEffect
import app.ui.button.AppButton
import app.ui.common.UserAvatar
import app.ui.common.accentColor
import app.ui.common.primaryTextColor
import app.ui.common.secondaryTextColor
import app.ui.text.StyledName

/**
 * Stateless profile header: all data arrives in state plus the loading flags, and every button
 * only invokes the lambda passed for it. The own-profile branch and the other-user branch are
 * chosen by state.isCurrentUser alone, while friendshipStatus only matters on the other-user
 * branch.
 */
@Composable
fun FriendRequestCard(
  state: GameViewState,
  friendshipStatus: FriendshipStatus,
  isLoading: Boolean,
  isSendingRequest: Boolean,
  onEditIconClick: (() -> Unit)?,
  onMessage: () -> Unit,
  onBellClick: () -> Unit,
  onSecondary: (() -> Unit)?,
  onFollow: () -> Unit,
  onAddFriend: () -> Unit,
  onAccept: () -> Unit,
  onDecline: () -> Unit,
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(16.dp),
  ) {
    // Top bar: optional edit action, username, own-profile action
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      if (onEditIconClick != null) {
        IconButton(onClick = onEditIconClick) {
          Icon(
            imageVector = Icons.Filled.Edit,
            contentDescription = "Edit Profile",
          )
        }
      } else {
        // Placeholder of fixed width so SpaceBetween keeps the username in the middle when the
        // left icon is absent.
        Spacer(Modifier.width(48.dp))
      }

      Text(
        text = "@${state.username}",
        color = primaryTextColor(),
        style = MaterialTheme.typography.titleMedium,
      )

      if (state.isCurrentUser) {
        IconButton(onClick = onBellClick) {
          Icon(
            imageVector = Icons.Filled.Notifications,
            contentDescription = "Notifications",
          )
        }
      } else {
        // Same reserved slot on the right, so the username stays centred on profiles that are not
        // the viewer's own.
        Spacer(Modifier.width(48.dp))
      }
    }

    Spacer(Modifier.height(24.dp))

    Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
      RoundedFrame(null, accentColor(), 12.dp, 100, false) {
        UserAvatar(state.avatarUrl)
      }
    }

    Spacer(Modifier.height(16.dp))

    // Display name, plain or with the user's name style
    val styleProvider = LocalUserStyleProvider.current
    // Keyed on state.id only, so the style is looked up once per user and not on every
    // recomposition.
    val userStyle = remember(state.id) { styleProvider.styleFor(state.id) }
    val nameColor = userStyle.color
    // Because the last clause needs nameColor to be null, this reduces to "no colour and no
    // effect"; for example, colour null, secondaryColor set and effect NONE still gives plain
    // text, while any colour goes to StyledName.
    if ((nameColor == null || userStyle.secondaryColor == null) && userStyle.effect == NameEffect.NONE && nameColor == null) {
      Text(
        text = state.name,
        modifier = Modifier.align(Alignment.CenterHorizontally),
        color = primaryTextColor(),
        style = MaterialTheme.typography.headlineSmall,
      )
    } else {
      StyledName(
        state.name,
        userStyle,
        MaterialTheme.typography.headlineSmall,
        Modifier.align(Alignment.CenterHorizontally),
      )
    }

    Spacer(Modifier.height(8.dp))

    if (state.bio.isNotEmpty()) {
      Text(
        text = state.bio,
        modifier = Modifier.align(Alignment.CenterHorizontally),
        color = secondaryTextColor(),
        style = MaterialTheme.typography.bodyMedium,
      )
    }
    // The spacer sits inside the check so that no gap is left when there are no links.
    if (state.socialLinks.isNotEmpty()) {
      Spacer(Modifier.height(12.dp))
      SocialLinksRow(state.socialLinks, Modifier.align(Alignment.CenterHorizontally))
    }

    Spacer(Modifier.height(24.dp))

    StatsCard(Modifier.fillMaxWidth()) {
      StatItem(state.postsCount, "Posts")
      StatItem(state.followersCount, "Followers")
      StatItem(state.followingCount, "Following")
    }

    Spacer(Modifier.height(16.dp))

    // Action buttons - contextual based on own-profile vs other-user
    if (state.isCurrentUser) {
      // ProfileScreen wires onMessage to its onEditProfile callback, so on the caller shown this
      // button opens profile editing.
      AppButton(
        text = stringResource(2131886144),
        onClick = onMessage,
        modifier = Modifier.fillMaxWidth(),
        variant = ButtonVariant.Outline,
        icon = H.g_2.B(),
      )
      // ProfileScreen passes null here, so from that caller the second button is never shown.
      if (onSecondary != null) {
        Spacer(Modifier.height(8.dp))
        AppButton(
          text = stringResource(2131886220),
          onClick = onSecondary,
          modifier = Modifier.fillMaxWidth(),
          variant = ButtonVariant.Outline,
        )
      }
    } else {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        val followLabel = if (state.isFollowing) {
          stringResource(2131886318)
        } else {
          stringResource(2131886206)
        }
        // Disabled while a follow toggle is in flight, so repeated taps cannot queue several
        // toggles; the outline or primary variant mirrors the current following state.
        AppButton(
          text = followLabel,
          onClick = onFollow,
          modifier = Modifier.weight(1f),
          variant = if (state.isFollowing) ButtonVariant.Outline else ButtonVariant.Primary,
          enabled = !isLoading,
        )
        // Each status yields different buttons beside the follow button: NONE offers a request,
        // the two PENDING states show a disabled label or a Decline/Accept pair, and ACCEPTED
        // shows a disabled label.
        when (friendshipStatus) {
          FriendshipStatus.NONE -> {
            AppButton(
              text = "Add Friend",
              onClick = onAddFriend,
              modifier = Modifier.weight(1f),
              variant = ButtonVariant.Secondary,
              enabled = !isSendingRequest,
            )
          }
          FriendshipStatus.PENDING_SENT -> {
            AppButton(
              text = "Pending",
              onClick = {},
              modifier = Modifier.weight(1f),
              variant = ButtonVariant.Ghost,
              enabled = false,
            )
          }
          FriendshipStatus.PENDING_RECEIVED -> {
            // The two half-weight buttons together take the same share of the row as one
            // full-weight button elsewhere.
            AppButton(
              text = "Decline",
              onClick = onDecline,
              modifier = Modifier.weight(0.5f),
              variant = ButtonVariant.Ghost,
              enabled = !isSendingRequest,
            )
            Spacer(Modifier.width(8.dp))
            AppButton(
              text = "Accept",
              onClick = onAccept,
              modifier = Modifier.weight(0.5f),
              variant = ButtonVariant.Primary,
              enabled = !isSendingRequest,
            )
          }
          FriendshipStatus.ACCEPTED -> {
            AppButton(
              text = "Friends",
              onClick = {},
              modifier = Modifier.weight(1f),
              variant = ButtonVariant.Ghost,
              enabled = false,
            )
          }
        }
      }
    }

    Spacer(Modifier.height(24.dp))

    Text(
      text = stringResource(2131886290),
      color = primaryTextColor(),
      style = MaterialTheme.typography.titleMedium,
    )
  }
}

/**
 * Abbreviates counts using String.format with the default locale, so the decimal separator follows
 * the device locale.
 */
@Composable
fun StatItem(value: Int, label: String) {
  // Worked values: 2340 becomes "2.3K", 1500000 becomes "1.5M" and 999 stays "999"; the million
  // test must come first, because every value that passes it would also pass the thousand test.
  val formattedValue = if (value >= 1000000) {
    String.format("%.1fM", value / 1000000f)
  } else if (value >= 1000) {
    String.format("%.1fK", value / 1000f)
  } else {
    value.toString()
  }

  Column(
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
      text = formattedValue,
      color = LocalThemeColors.current.primary,
      fontWeight = B1.m.s0,
      style = MaterialTheme.typography.titleLarge,
    )
    Text(
      text = label,
      color = LocalThemeColors.current.textSecondary,
      style = MaterialTheme.typography.labelSmall,
    )
  }
}

/**
 * Entry point that turns view-model state into UI. Navigation lambdas come from the caller, while
 * follow and friend-request actions go straight to the view model.
 */
@Composable
fun ProfileScreen(
  username: String,
  onAvatarClick: (() -> Unit)?,
  onPostClick: (PostData) -> Unit,
  onEditProfile: () -> Unit,
  onSettings: () -> Unit,
  modifier: Modifier = Modifier,
  viewModel: ProfileViewModel = hiltViewModel(),
) {
  val uiState by viewModel.uiState.collectAsState()

  // Recomputed only when uiState.user changes; null user yields a null profile, which drives the
  // loading and not-found branches below.
  val profile = remember(uiState.user) {
    val user = uiState.user
    if (user != null) {
      val isCurrentUser = uiState.isCurrentUser
      // Raw link strings become social links; blank ones are dropped
      val links = user.socialLinks?.mapNotNull { raw ->
        val url = normalizeSocialUrl(raw)
        // Entries that normalise to a blank string are dropped by mapNotNull, and a null
        // socialLinks list becomes an empty list.
        if (url.isBlank()) {
          null
        } else {
          val host = extractHost(url)
          val platform = if (host != null) {
            // A host matches a platform either exactly or as a subdomain: "m.example.com" matches
            // domain "example.com" through the "." prefix, while "badexample.com" does not.
            socialPlatforms.firstOrNull { candidate ->
              candidate.domains.any { domain -> host == domain || host.endsWith(".$domain") }
            }
          } else {
            null
          }
          val label = if (platform != null) {
            platform.name
          } else {
            val fallback = extractHost(url)?.removePrefix("www.") ?: ""
            if (fallback.isBlank()) url else fallback
          }
          SocialLink(url, label, platform?.icon)
        }
      } ?: emptyList()
      GameViewState(
        user.id,
        user.displayName,
        user.username,
        user.avatarUrl,
        user.bio,
        user.followersCount,
        user.followingCount,
        user.postsCount,
        isCurrentUser,
        user.isFollowing,
        links,
      )
    } else {
      null
    }
  }

  // Keyed on profile as well as the posts, so the list is rebuilt whenever the mapped profile
  // object changes.
  val posts = remember(uiState.posts, profile) {
    uiState.posts.map { post ->
      PostData(
        post.id,
        post.authorId,
        post.authorName,
        post.content,
        post.authorAvatarUrl,
        post.mediaUrls,
        post.createdAt,
        post.gameId,
        post.gameTitle,
        post.likeCount,
        post.commentCount,
        post.viewCount,
        post.isLiked,
        post.isEdited,
        post.editedAt,
      )
    }
  }

  // The spinner shows only before any profile exists; a reload with a profile already present
  // keeps the list on screen.
  if (uiState.isLoading && profile == null) {
    Box(
      modifier = modifier.fillMaxSize(),
      contentAlignment = Alignment.Center,
    ) {
      CircularProgressIndicator(color = LocalThemeColors.current.primary)
    }
    return
  }

  // Reached when loading has finished but no user was produced.
  if (profile == null) {
    Box(
      modifier = modifier.fillMaxSize(),
      contentAlignment = Alignment.Center,
    ) {
      Text(
        text = "Profile not found",
        color = LocalThemeColors.current.textSecondary,
      )
    }
    return
  }

  LazyColumn(modifier = modifier.fillMaxSize()) {
    item {
      // The caller's avatar and settings callbacks map to the edit icon and bell, and the four
      // social actions bind directly to view-model methods.
      FriendRequestCard(
        state = profile,
        friendshipStatus = uiState.friendshipStatus,
        isLoading = uiState.isFollowLoading,
        isSendingRequest = uiState.isFriendRequestLoading,
        onEditIconClick = onAvatarClick,
        onMessage = onEditProfile,
        onBellClick = onSettings,
        onSecondary = null,
        onFollow = viewModel::toggleFollow,
        onAddFriend = viewModel::sendFriendRequest,
        onAccept = viewModel::acceptFriendRequest,
        onDecline = viewModel::declineFriendRequest,
      )
    }
    items(posts) { post ->
      PostCard(post = post, onClick = { onPostClick(post) })
    }
  }
}

// Picks the other camera id when "0" and "1" both exist and the requested facing
// matches the one reported by the opposite id; null otherwise.
@Throws(x.b_2::class)
fun resolveCameraId(manager: x.r_2, targetFacing: Int?, ids: List<String>): String? {
  // Result stays null unless one of the two branches below sets it, so a list missing either "0"
  // or "1" always returns null without querying manager.
  var cameraId: String? = null
  targetFacing ?: return null
  if (ids.contains("0") && ids.contains("1")) {
    // Only the id "0" is checked for the back case and only "1" for the front case; any other
    // facing value leaves the result null.
    if (targetFacing == CameraCharacteristics.LENS_FACING_BACK) {
      if ((manager.b("0").a(CameraCharacteristics.LENS_FACING) as Int) == CameraCharacteristics.LENS_FACING_BACK) {
        cameraId = "1"
      }
    } else if (targetFacing == CameraCharacteristics.LENS_FACING_FRONT &&
      (manager.b("1").a(CameraCharacteristics.LENS_FACING) as Int) == CameraCharacteristics.LENS_FACING_FRONT
    ) {
      cameraId = "0"
    }
  }
  return cameraId
}

// Compares two strings, ignoring case only for ASCII letters.
fun equalsIgnoreAsciiCase(first: String, second: String): Boolean {
  // The identity check comes first, so the same instance returns true without a scan; the length
  // check then lets the loop index both strings safely.
  val length = first.length
  if (first === second) {
    return true
  }
  if (length != second.length) {
    return false
  }
  for (index in 0 until length) {
    val firstChar = first[index]
    val secondChar = second[index]
    if (firstChar != secondChar) {
      val letterIndex = ((firstChar.code or 0x20) - 97).toChar()
      // An index of 26 or more means the first character is not a letter, so differing characters
      // fail; otherwise the second character must fold to the same letter index.
      if (letterIndex >= '\u001a' || letterIndex != ((secondChar.code or 0x20) - 97).toChar()) {
        return false
      }
    }
  }
  return true
}

private var playArrowIcon: ImageVector? = null
private var starIcon: ImageVector? = null
private var cachedIcon: ImageVector? = null

/**
 * Builds the icon on the first call and returns the stored instance afterwards; there is no
 * locking around the check and assignment.
 */
fun filledPlayArrow(): ImageVector {
  val cached = playArrowIcon
  if (cached != null) {
    return cached
  }
  val builder = ImageVector.Builder(
    name = "Filled.PlayArrow",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
    autoMirror = false,
  )
  // 32 is only the initial capacity; the path uses four nodes.
  val nodes = ArrayList<PathNode>(32)
  // Draws a right-pointing triangle: start at (8,5), go down 14 to (8,19), go relatively (11,-7)
  // to the tip at (19,12), then close back to the start.
  nodes.add(PathNode.MoveTo(8f, 5f))
  nodes.add(PathNode.RelativeVerticalTo(14f))
  nodes.add(PathNode.RelativeLineTo(11f, -7f))
  nodes.add(PathNode.Close)
  builder.addPath(pathData = nodes, fill = SolidColor(Color.Black))
  return builder.build().also { playArrowIcon = it }
}

fun filledStar(): ImageVector {
  val cached = starIcon
  if (cached != null) {
    return cached
  }
  val builder = ImageVector.Builder(
    name = "Filled.Star",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
    autoMirror = false,
  )
  // Ten-point outline of a five-pointed star; each relative step is taken from the previous point,
  // e.g. (18.18,21) plus (-1.64,-7.03) lands on (16.54,13.97).
  val path = PathBuilder()
  path.moveTo(12f, 17.27f)
  path.lineTo(18.18f, 21f)
  path.lineToRelative(-1.64f, -7.03f)
  path.lineTo(22f, 9.24f)
  path.lineToRelative(-7.19f, -0.61f)
  path.lineTo(12f, 2f)
  path.lineTo(9.19f, 8.63f)
  path.lineTo(2f, 9.24f)
  path.lineToRelative(5.46f, 4.73f)
  path.lineTo(5.82f, 21f)
  path.close()
  builder.addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
  // Stores the built vector so later calls skip the path construction.
  return builder.build().also { starIcon = it }
}

// Lowercases ASCII letters only; returns the same instance when nothing changes.
fun toLowerAscii(value: String): String {
  val length = value.length
  var index = 0
  // Scans without allocating until the first uppercase letter is found; earlier characters are
  // known to need no change.
  while (index < length) {
    val current = value[index]
    if (current >= 'A' && current <= 'Z') {
      val chars = value.toCharArray()
      // Continues from that first hit with the shared index and converts the rest of the copied
      // array.
      while (index < length) {
        val ch = chars[index]
        if (ch >= 'A' && ch <= 'Z') {
          // XOR with 0x20 flips the case bit, so 'A' (65) becomes 'a' (97); the range test keeps
          // every other character unchanged.
          chars[index] = (ch.code xor 0x20).toChar()
        }
        index++
      }
      return String(chars)
    }
    index++
  }
  return value
}

// Uppercases ASCII letters only; returns the same instance when nothing changes.
fun toUpperAscii(value: String): String {
  val length = value.length
  var index = 0
  while (index < length) {
    val current = value[index]
    // Mirrors toLowerAscii: nothing is copied until the first lowercase ASCII letter is found.
    if (current >= 'a' && current <= 'z') {
      val chars = value.toCharArray()
      while (index < length) {
        val ch = chars[index]
        if (ch >= 'a' && ch <= 'z') {
          // Flipping 0x20 here maps 'a' (97) to 'A' (65); characters outside 'a'..'z', including
          // non-ASCII ones, are left as they are.
          chars[index] = (ch.code xor 0x20).toChar()
        }
        index++
      }
      return String(chars)
    }
    index++
  }
  return value
}
