/*
 * Supplies three list and dropdown building blocks that mostly forward their arguments to shared
 * components. The appearance item hands all five state holders to AppearanceSettings under one
 * header. The dropdown content wraps the item list in an elevated full-width surface with a
 * divider beneath it. The profile item reads relationship and follow flags from the current
 * ProfileUiState and binds the header's actions to ProfileViewModel methods.
 */
package app.settings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.profile.Profile
import app.home.ProfileUiState
import app.home.ProfileViewModel
import app.theme.LocalThemeColors
import app.ui.SectionHeader
import app.ui.components.ProfileHeader

@Composable
fun LazyItemScope.AppearanceSectionItem(
    viewModel: SettingsViewModel,
    userState: MutableState<Any?>,
    followingState: MutableState<Any?>,
    blockedState: MutableState<Any?>,
    mutedState: MutableState<Any?>,
    profileState: MutableState<Any?>,
) {
    SectionHeader(title = "Appearance") {
        AppearanceSettings(viewModel, userState, followingState, blockedState, mutedState, profileState)
    }
}

@Composable
fun AnimatedVisibilityScope.SelectionDropdownContent(
    items: List<Any?>,
    onItemSelected: (Any?) -> Unit,
    queryState: MutableState<Any?>,
    onQueryChange: (Any?) -> Unit,
    highlightedIndex: MutableIntState,
    onDismiss: () -> Unit,
) {
    Column {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = LocalThemeColors.current.surfaceElevated,
            shadowElevation = 2.dp,
        ) {
            // Query, highlight and dismiss state are not read here; they pass unchanged to
            // SelectionDropdownItems.
            SelectionDropdownItems(items, onItemSelected, queryState, onQueryChange, highlightedIndex, onDismiss)
        }
        HorizontalDivider(color = LocalThemeColors.current.divider)
    }
}

@Composable
fun LazyItemScope.ProfileHeaderItem(
    profile: Profile,
    onEditProfile: () -> Unit,
    onShowFollowers: () -> Unit,
    onShowFollowing: () -> Unit,
    viewModel: ProfileViewModel,
    uiState: MutableState<ProfileUiState>,
) {
    // The flags are read from uiState.value during composition, so a new ProfileUiState recomposes
    // the header with fresh values. The share and report lambdas read uiState.value only when
    // invoked, so they act on the state current at the click rather than at composition.
    ProfileHeader(
        profile,
        uiState.value.relationship,
        uiState.value.isFollowing,
        uiState.value.isFollowRequestPending,
        onEditProfile,
        onShowFollowers,
        onShowFollowing,
        // Logout is only offered when the state marks the profile as the user's own
        if (uiState.value.isOwnProfile) viewModel::logout else null,
        viewModel::toggleFollow,
        viewModel::sendFriendRequest,
        { viewModel.shareProfile(uiState.value) },
        { viewModel.reportProfile(uiState.value) },
    )
}
