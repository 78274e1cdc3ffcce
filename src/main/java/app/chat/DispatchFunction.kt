/*
 * Routes a single argument to one of many handlers: chat and search text input, friend actions,
 * game moves, group, profile, navigation and settings edits, interop focus moves, hardware key
 * input, and host-view callback registration. The handler is chosen by the integer caseIndex fixed
 * at construction. invoke casts the function reference's receiver and p0 to the types that case
 * expects, so a caseIndex paired with the wrong receiver fails with ClassCastException. Most
 * branches update a view model's state flow with copy and return Unit. The two focus branches
 * return a FocusRequester, and the key branch returns whether the event was consumed. The
 * text-input branches cancel the previous job before launching a new one, so only the latest input
 * drives background work.
 */
package app.chat

import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.stream.ui.BroadcastSetupViewModel
import app.friends.FriendsListViewModel
import app.game.GameViewModel2
import app.game.PlacePieceCoroutine
import app.groups.CreateGroupViewModel
import app.groups.GroupsViewModel
import app.brivivia.CreateTtfMatchRequest
import app.brivivia.GameStatus
import app.directions.hint.NavigationViewModel
import app.directions.hint.TravelMode
import app.profile.EditProfileViewModel
import app.settings.updateStringPreference
import app.settings.SettingsViewModel
import app.settings.TwoFactorViewModel
import app.settings.updateFlagOne
import app.settings.updateFlagThree
import app.settings.updateFlagTwo
import app.settings.Verifying
import app.theme.ColorMode
import app.theme.FilterChoice
import command.KeyCommandAction
import androidx.compose.ui.text.input.CommitTextCommand as CommitTextEdit
import focus.FocusDirections
import androidx.compose.ui.focus.FocusRequester as FocusTarget
import focus.MoveDirection
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.KeyEvent as WrappedKeyEvent
import androidx.compose.ui.input.key.type
import interop.InteropFocus
import interop.InteropFocusNode
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nodes.NodeOwners
import platform.ComposeHostView
import selection.PreparedSelection
import textinput.KeyboardHandler

/**
 * Function reference that dispatches to one of several callbacks, selected by [caseIndex].
 */
class DispatchFunction(
    arity: Int,
    receiver: Any?,
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), kotlin.jvm.functions.Function1<Any?, Any?> {

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    override fun invoke(p0: Any?): Any? {
        val unit = kotlin.Unit
        // Any caseIndex outside 0..28 falls to the final branch, which expects a Function0
        // argument and a ComposeHostView receiver.
        return when (caseIndex) {
            0 -> {
                val newText = p0 as String
                // The message text is stored first, so the field reflects the keystroke whatever
                // the typing-indicator logic below decides.
                val uiState = (this.receiver as ChatViewModel).mutableUiState
                uiState.update { it.copy(messageText = newText) }
                val self = this.receiver as ChatViewModel
                // Every edit cancels the previous retryJob. A non-empty edit then starts a fresh
                // one, so only the job from the latest keystroke survives.
                self.retryJob?.cancel()
                if (newText.isNotEmpty()) {
                    // isTyping makes the true indicator go out once per typing burst rather than
                    // on every keystroke: typing "abc" into an empty field sends it only on "a".
                    if (!self.isTyping) {
                        self.isTyping = true
                        self.viewModelScope.launch { self.chatRepository.sendTypingIndicator(self.chatId.toLong(), true) }
                    }
                    self.retryJob = self.viewModelScope.launch { RefreshLambda(self).run() }
                } else {
                    // Clearing the field ends the burst. The flag is reset and RequestRefresh
                    // launched only if a burst was active, so clearing an already idle field does
                    // nothing.
                    if (self.isTyping) {
                        self.isTyping = false
                        self.viewModelScope.launch { RequestRefresh(self).run() }
                    }
                }
                unit
            }
            1 -> {
                val query = p0 as String
                val self = this.receiver as SearchViewModel
                self.state.update { it.copy(searchQuery = query) }
                // Cancelling before the length check means a search for an older query can't
                // finish after the query changed or became too short.
                self.searchJob?.cancel()
                // Queries under two characters clear the results without searching: "a" empties
                // the list, while "ab" launches DelayedCoroutine as the new searchJob.
                if (query.length < 2) {
                    self.state.update { it.copy(searchResults = emptyList(), isSearching = false) }
                } else {
                    self.searchJob = self.viewModelScope.launch { DelayedCoroutine(self, query)() }
                }
                unit
            }
            2 -> {
                val query = p0 as String
                val self = this.receiver as ChatSearchViewModel
                self.mutableUiState.update { it.copy(query = query) }
                self.searchJob?.cancel()
                // Same two-character threshold as case 1, with the test inverted; the short-query
                // branch here resets only the results.
                if (query.length >= 2) {
                    self.searchJob = self.viewModelScope.launch { self.debouncedSearch(query) }
                } else {
                    self.mutableUiState.update { it.copy(results = emptyList()) }
                }
                unit
            }
            3 -> {
                val userId = p0 as String
                val self = this.receiver as FriendsListViewModel
                // Cases 3 to 5 pass the string id unchanged to FriendsListViewModel, with no
                // checks here, so an empty id reaches the view model as is.
                self.removeFriend(userId)
                unit
            }
            4 -> {
                val requestId = p0 as String
                val self = this.receiver as FriendsListViewModel
                self.acceptRequest(requestId)
                unit
            }
            5 -> {
                val requestId = p0 as String
                val self = this.receiver as FriendsListViewModel
                self.rejectRequest(requestId)
                unit
            }
            6 -> {
                val difficulty = p0 as CreateTtfMatchRequest
                val uiState = (this.receiver as GameViewModel2).mutableUiState
                // Only the selection is recorded; no match request is sent from here.
                uiState.update { it.copy(selectedDifficulty = difficulty) }
                unit
            }
            7 -> {
                // The position may arrive as any Number and is truncated by toInt, so 4, 4L and
                // 4.0 all select square 4.
                val position = (p0 as Number).toInt()
                val self = this.receiver as GameViewModel2
                val uiState = self.mutableUiState
                val game = uiState.value.game
                // Without a loaded game or a known current user, the tap is ignored silently and
                // no error is set.
                if (game != null) {
                    val currentUserId = uiState.value.currentUserId
                    if (currentUserId != null) {
                        // turn indexes players. An out-of-range turn yields null from getOrNull,
                        // which never equals the user id, so it reports "Not your turn!" instead
                        // of throwing. The turn check runs before the status check, so a finished
                        // game where it isn't your turn still reports the turn error.
                        if (game.players.getOrNull(game.turn) != currentUserId) {
                            uiState.update { it.copy(error = "Not your turn!") }
                        } else if (game.status != GameStatus.ACTIVE) {
                            uiState.update { it.copy(error = "Game is over!") }
                        } else {
                            // Positions outside 0..8 give null and are reported exactly like a
                            // filled square: position 9 produces "Square already occupied!".
                            val cell = if (position in 0..8) game.boardCells()[position] else null
                            // '-' marks an empty square
                            if (cell == null || cell != '-') {
                                uiState.update { it.copy(error = "Square already occupied!") }
                            } else {
                                // Only when the turn, status and empty-square checks all pass is
                                // the move handed to PlacePieceCoroutine in the view-model scope.
                                self.viewModelScope.launch { PlacePieceCoroutine(self, game, position) }
                            }
                        }
                    }
                }
                unit
            }
            8 -> {
                val newName = p0 as String
                val uiState = (this.receiver as CreateGroupViewModel)._uiState
                // The slug follows the name until the user edits it by hand.
                val newSlug = if (uiState.value.slug.isEmpty() || uiState.value.slug == CreateGroupViewModel.slugify(uiState.value.name)) {
                    CreateGroupViewModel.slugify(newName)
                } else uiState.value.slug
                // The name checks run in order blank, short, long: "  " reports required, "ab"
                // reports the 3-character minimum, and 51 characters reports the 50 maximum.
                // Length counts spaces, so "   x" (four characters, not blank) passes. Any edit
                // also clears the form-level error.
                uiState.update {
                    it.copy(
                        name = newName,
                        slug = newSlug,
                        error = null,
                        nameError = when {
                            newName.isBlank() -> "Name is required"
                            newName.length < 3 -> "Name must be at least 3 characters"
                            newName.length > 50 -> "Name must be at most 50 characters"
                            else -> null
                        }
                    )
                }
                unit
            }
            9 -> {
                val input = p0 as String
                val uiState = (this.receiver as CreateGroupViewModel)._uiState
                // Cleaning lowercases, drops anything but a-z, 0-9 and hyphen, collapses hyphen
                // runs and trims edge hyphens. For example, "My  Cool--Group!" becomes
                // "mycool-group". The cleaned form is what gets stored, so the field may not show
                // exactly what was typed.
                val cleaned = input.lowercase()
                    .replace(Regex("[^a-z0-9-]"), "")
                    .replace(Regex("-+"), "-")
                    .trim('-')
                uiState.update {
                    it.copy(
                        slug = cleaned,
                        error = null,
                        slugError = when {
                            // The checks run in order on the cleaned slug, so "A!" cleans to "a"
                            // and reports the 3-character minimum.
                            cleaned.isBlank() -> "URL is required"
                            cleaned.length < 3 -> "URL must be at least 3 characters"
                            cleaned.length > 30 -> "URL must be at most 30 characters"
                            !cleaned.matches(Regex("^[a-z0-9][a-z0-9-]*[a-z0-9]$")) && cleaned.length > 1 -> "URL must start and end with a letter or number"
                            else -> null
                        }
                    )
                }
                unit
            }
            10 -> {
                val query = p0 as String
                val self = this.receiver as GroupsViewModel
                self.mutableState.update { it.copy(searchQuery = query) }
                // The query is stored before loadGroups, so the reload sees it. Every change
                // reloads, with no debounce or minimum length here.
                self.loadGroups()
                unit
            }
            11 -> {
                // Handles focus moving into the embedded Android view. If the view or one of its
                // children already holds focus, Default lets the move proceed. Otherwise the View
                // system is asked to focus it from the mapped direction and the focused item's
                // rectangle, and Cancel aborts the Compose move when the view declines.
                val focusDirection = (p0 as MoveDirection).value
                val node = this.receiver as InteropFocusNode
                val view = InteropFocus.embeddedView(node)
                val result = if (!view.isFocused && !view.hasFocus()) {
                    val focusOwner = (NodeOwners.requireOwner(node) as ComposeHostView).focusOwner
                    val ownerView = NodeOwners.requireOwner(node) as View
                    if (FocusDirections.requestViewFocus(
                            view,
                            FocusDirections.toViewDirection(focusDirection),
                            InteropFocus.focusedRect(focusOwner, ownerView, view)
                        )
                    ) FocusTarget.Default else FocusTarget.Cancel
                } else {
                    FocusTarget.Default
                }
                result
            }
            12 -> {
                val focusDirection = (p0 as MoveDirection).value
                val node = this.receiver as InteropFocusNode
                val view = InteropFocus.embeddedView(node)
                // Handles focus leaving the embedded view; if the view holds no focus there is
                // nothing to hand back, so the move proceeds.
                val result = if (!view.hasFocus()) {
                    FocusTarget.Default
                } else {
                    val focusOwner = (NodeOwners.requireOwner(node) as ComposeHostView).focusOwner
                    val ownerView = NodeOwners.requireOwner(node) as View
                    // A plain View has no children to move between, so focus returns straight to
                    // the host view. The host refusing focus throws rather than leaving focus
                    // nowhere.
                    if (view !is ViewGroup) {
                        if (!ownerView.requestFocus()) {
                            throw IllegalStateException("host view did not take focus")
                        }
                        FocusTarget.Default
                    } else {
                        val bounds = InteropFocus.focusedRect(focusOwner, ownerView, view)
                        // Directions with no View equivalent fall back to FOCUS_DOWN.
                        val finalDirection = FocusDirections.toViewDirection(focusDirection) ?: View.FOCUS_DOWN
                        val focusFinder = FocusFinder.getInstance()
                        val focusedChild = node.focusedChild
                        // The search starts from the focused child when there is one, and
                        // otherwise from the rectangle of the focused item.
                        val nextNode = if (focusedChild != null) {
                            focusFinder.findNextFocus(ownerView as ViewGroup, focusedChild, finalDirection)
                        } else {
                            focusFinder.findNextFocusFromRect(ownerView as ViewGroup, bounds, finalDirection)
                        }
                        // Keep focus inside the embedded view while it has another focusable child.
                        if (nextNode != null && InteropFocus.isDescendant(view, nextNode)) {
                            nextNode.requestFocus(finalDirection, bounds)
                            // Cancel keeps Compose from moving focus out, since the View system
                            // has already moved it to another child inside the embedded view.
                            FocusTarget.Cancel
                        } else {
                            if (!ownerView.requestFocus()) {
                                throw IllegalStateException("host view did not take focus")
                            }
                            // No further focusable child lies inside in that direction, so focus
                            // goes back to the host view and Compose continues the move.
                            FocusTarget.Default
                        }
                    }
                }
                result
            }
            13 -> {
                val title = p0 as String
                val mutableState = (this.receiver as BroadcastSetupViewModel).mutableState
                // The title is stored as typed, with no trimming or length limit.
                mutableState.value = mutableState.value.copy(title = title)
                unit
            }
            14 -> {
                val description = p0 as String
                val mutableState = (this.receiver as BroadcastSetupViewModel).mutableState
                mutableState.value = mutableState.value.copy(description = description)
                unit
            }
            15 -> {
                val query = p0 as String
                val self = this.receiver as NavigationViewModel
                // Only the query text changes here. The resolved origin and destination are
                // untouched, so typing alone never triggers a search.
                self._uiState.update { it.copy(originQuery = query) }
                unit
            }
            16 -> {
                val query = p0 as String
                val self = this.receiver as NavigationViewModel
                self._uiState.update { it.copy(destinationQuery = query) }
                unit
            }
            17 -> {
                val mode = p0 as TravelMode
                val self = this.receiver as NavigationViewModel
                // The old mode's route, options and error are cleared first, so stale results
                // never show under the new mode. The search reruns only once both endpoints are
                // resolved.
                self._uiState.update { it.copy(selectedMode = mode, error = null, route = null, transitOptions = emptyList()) }
                if (self._uiState.value.originLocation != null && self._uiState.value.destinationLocation != null) {
                    self.search()
                }
                unit
            }
            18 -> {
                val newName = p0 as String
                // An edit longer than 30 characters is dropped whole rather than truncated, so
                // pasting 31 characters leaves the previous name unchanged.
                if (newName.length <= 30) {
                    val uiState = (this.receiver as EditProfileViewModel).mutableUiState
                    uiState.update { it.copy(name = newName) }
                }
                unit
            }
            19 -> {
                val newBio = p0 as String
                // Same rule as the name, with a 1024-character limit; an over-long bio edit is
                // discarded entirely.
                if (newBio.length <= 1024) {
                    val uiState = (this.receiver as EditProfileViewModel).mutableUiState
                    uiState.update { it.copy(bio = newBio) }
                }
                unit
            }
            20 -> {
                val themeKey = p0 as String
                val self = this.receiver as SettingsViewModel
                // The theme is applied to the cached value at once and persisted in the
                // background, so the UI changes without waiting for storage.
                self.themeManager.setCachedTheme(themeKey)
                self.viewModelScope.launch { self.settingsRepository.setUserPreferences(colorTheme = themeKey) }
                unit
            }
            21 -> {
                val modeKey = p0 as String
                val self = this.receiver as SettingsViewModel
                // The key is matched case-insensitively against ColorMode names: "dark" and "DARK"
                // both select DARK, and an unrecognised key also falls back to DARK.
                val mode = try {
                    ColorMode.entries.find {
                        it.name.lowercase() == modeKey.lowercase()
                    } ?: ColorMode.DARK
                } catch (e: Exception) { ColorMode.DARK }
                self.themeManager.setColorMode(mode)
                // The raw key, not the resolved mode, is persisted, so an unrecognised key is
                // stored as given even though DARK is applied.
                self.viewModelScope.launch { self.updateStringPreference(modeKey) }
                unit
            }
            22 -> {
                val choice = p0 as FilterChoice
                val self = this.receiver as SettingsViewModel
                val tm = self.themeManager
                // The preference is written with apply, which commits to disk asynchronously. The
                // in-memory flow is then set directly, so observers see the choice immediately.
                tm.prefs.edit().putString("current_gizmo", choice.id).apply()
                tm._gizmoOption.value = choice
                unit
            }
            23 -> {
                val animated = p0 as Boolean
                val self = this.receiver as SettingsViewModel
                val tm = self.themeManager
                // Same pattern as the filter choice: write the preference asynchronously, then
                // publish the new flag to the flow.
                tm.prefs.edit().putBoolean("gizmo_animated", animated).apply()
                tm._animated.value = animated
                unit
            }
            24 -> {
                val value = p0 as Boolean
                val self = this.receiver as SettingsViewModel
                // Cases 24 to 26 only launch the matching update function; no state changes
                // synchronously in these branches.
                self.viewModelScope.launch { self.updateFlagOne(value) }
                unit
            }
            25 -> {
                val value = p0 as Boolean
                val self = this.receiver as SettingsViewModel
                self.viewModelScope.launch { self.updateFlagTwo(value) }
                unit
            }
            26 -> {
                val value = p0 as Boolean
                val self = this.receiver as SettingsViewModel
                self.viewModelScope.launch { self.updateFlagThree(value) }
                unit
            }
            27 -> {
                val code = p0 as String
                val uiState = (this.receiver as TwoFactorViewModel)._setupState
                val current = uiState.value
                // A code is accepted only while setup is in the Verifying state; in any other
                // state the input is dropped. A new code clears the previous error.
                if (current is Verifying) {
                    uiState.value = current.copy(code = code, error = null)
                }
                unit
            }
            28 -> {
                val event = (p0 as WrappedKeyEvent).nativeKeyEvent
                val thiz = this.receiver as KeyboardHandler

                // Character input comes only from key-down events whose unicodeChar is not an ISO
                // control. Non-printing keys report 0, which counts as a control, so they fall
                // through to the command lookup.
                val codePoint = if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
                    val combiningAccent = thiz.combiningAccent
                    val unicode = event.unicodeChar
                    if ((unicode and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        // A dead key: remember the accent and wait for the next character.
                        combiningAccent.value = unicode and KeyCharacterMap.COMBINING_ACCENT_MASK
                        null
                    } else {
                        val combining = combiningAccent.value
                        if (combining != null) {
                            combiningAccent.value = null
                            // getDeadChar returns 0 when the stored accent and this character
                            // don't combine; the plain character is then committed and the accent
                            // discarded.
                            KeyCharacterMap.getDeadChar(combining, unicode).takeIf { it != 0 } ?: unicode
                        } else unicode
                    }
                } else null

                // appendCodePoint also handles supplementary code points, which become two UTF-16
                // units in the string.
                val text = codePoint?.let { StringBuilder().appendCodePoint(it).toString() }
                // A cursor position of 1 leaves the cursor just after the inserted text.
                val commit = text?.let { CommitTextEdit(it, 1) }
                var handled = false
                val selectionState = thiz.selectionState
                val editable = thiz.editable

                // A printable key is only ever committed. In a read-only field it returns false
                // and is not tried as a command, because the command lookup sits in the else
                // branch.
                if (commit != null) {
                    if (editable) {
                        thiz.applyCommands(listOf(commit))
                        selectionState.preferredPosition = null
                        handled = true
                    }
                } else if (WrappedKeyEvent(event).type == KeyEventType.KeyDown) {
                    val action = thiz.actionMap.commandFor(event)
                    // commandFor returning 0 means no command is mapped, and the event stays
                    // unhandled.
                    if (action != 0) {
                        // Commands that change the text only run in an editable field.
                        val editsText = when (action) {
                            in 1..17, in 26..43 -> false
                            in 18..25, in 44..48 -> true
                            else -> throw NullPointerException()
                        }
                        if (!editsText || editable) {
                            // didStartSession starts true and is shared with KeyCommandAction,
                            // which can change it. Its final value becomes the return value, so
                            // the command decides whether the key counts as consumed.
                            val didStartSession = kotlin.jvm.internal.Ref.BooleanRef()
                            didStartSession.element = true

                            val actionFn = KeyCommandAction(action, thiz, didStartSession)
                            val session = thiz.state.layoutResult()
                            val value = thiz.value
                            // The command works on a PreparedSelection built from the current
                            // value, offset mapping, layout and selection state; its result
                            // reaches the field only through onValueChange below.
                            val preparedSelection = PreparedSelection(value, thiz.offsetMapping, session, selectionState)
                            actionFn.invoke(preparedSelection)
                            // The text is captured after the command runs, so the comparison
                            // below sees any edit the command made.
                            val newText = preparedSelection.text
                            // onValueChange fires only when the text or selection actually
                            // changed, so commands that change nothing emit no new value.
                            if (preparedSelection.selection != value.selection || newText != value.text) {
                                thiz.onValueChange.invoke(value.copy(text = newText, selection = preparedSelection.selection))
                            }
                            val history = thiz.history
                            if (history != null) {
                                // forceNextSnapshot is set after every command that runs, whether
                                // or not it changed anything.
                                history.forceNextSnapshot = true
                            }
                            handled = didStartSession.element
                        }
                    }
                }

                handled
            }
            else -> {
                val updateFn = p0 as kotlin.jvm.functions.Function0<*>
                val self = this.receiver as ComposeHostView
                val dirty = self.pendingCallbacks
                // The contains check keeps each callback queued at most once: the same Function0
                // passed twice is added only the first time.
                if (!dirty.contains(updateFn)) {
                    dirty.add(updateFn)
                }
                unit
            }
        }
    }
}
