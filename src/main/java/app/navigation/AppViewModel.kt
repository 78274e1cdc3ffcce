package app.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brivivia.AuthRepository
import repository.CallRepository
import app.brivivia.CallType
import app.brivivia.ChatRepository
import repository.UserRepository
import repository.GroupRepository
import repository.NotificationRepository
import app.chat2.ChatPreview
import app.chat2.GroupPreview
import app.chat2.ModerationTab
import app.chat2.ProfileData
import app.feed2.IncomingCallData
import app.stream.CallEvent
import app.stream.CallEventSocket
import app.stream.Ended
import app.stream.Started
import app.theme.ConnectionState
import app.theme.ThemePreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Backs the app's top-level navigation. The socket it takes is closed in onCleared. restoreAndLoad is
 * launched from init as soon as the ViewModel is built, and again at each sign-in and sign-out.
 */
class MainViewModel(
    val authRepository: AuthRepository,
    val chatRepository: ChatRepository,
    val groupRepository: GroupRepository,
    val notificationRepository: NotificationRepository,
    val callEventStreamService: CallEventSocket,
    val callRepository: CallRepository,
    val userRepository: UserRepository,
    themeManager: ThemePreferences
) : ViewModel() {

    val themeModeFlow = themeManager.gizmoOption
    /** Whether the connection indicators animate. */
    val statusActive = themeManager.animated

    /** Set once the session is restored. */
    internal val _isLoadingState = MutableStateFlow(false)
    val isReady = _isLoadingState.asStateFlow()

    /**
     * Keeps collecting sessionFlow for 5 seconds after the last subscriber leaves, so a short gap
     * such as a configuration change does not restart it. Reads false until sessionFlow first
     * emits.
     */
    val isLoggedIn = authRepository.isLoggedInFlow.stateIn(
        scope        = viewModelScope,
        started      = SharingStarted.WhileSubscribed(5000),
        initialValue = false
    )

    internal val _profileState  = MutableStateFlow<Map<ModerationTab, Int>>(emptyMap())
    val unreadCounts = _profileState.asStateFlow()

    internal val _selectedChatState = MutableStateFlow<ProfileData?>(null)
    val currentUser = _selectedChatState.asStateFlow()

    internal val _tabState = MutableStateFlow<List<ChatPreview>>(emptyList())
    val chats = _tabState.asStateFlow()

    internal val _drawerOpenState = MutableStateFlow(false)
    val chatsLoading = _drawerOpenState.asStateFlow()

    internal val _callState       = MutableStateFlow<List<GroupPreview>>(emptyList())
    val groups = _callState.asStateFlow()

    internal val _micMutedState   = MutableStateFlow(false)
    val groupsLoading = _micMutedState.asStateFlow()

    internal val _activeCallState = MutableStateFlow<IncomingCallData?>(null)
    val pendingAction = _activeCallState.asStateFlow()

    /** The realtime link from the call event socket's status; CONNECTING until it reports. */
    val connectionState = callEventStreamService.connectionStatus
        .map { if (it.connected) ConnectionState.CONNECTED else if (it.error != null) ConnectionState.OFFLINE else ConnectionState.RECONNECTING }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ConnectionState.CONNECTING)

    init {

        // Runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
        // restoreAndLoad finishes. It runs again whenever a session starts or ends, for that
        // session, and the loads of the one before stop.
        viewModelScope.launch {
            authRepository.isLoggedInFlow.distinctUntilChanged().collectLatest { restoreAndLoad(this@MainViewModel) }
        }
    }

    override fun onCleared() {

        // The socket is closed here because this runs once, when the ViewModel is cleared and will
        // not be reused.
        callEventStreamService.disconnect()

    }

    /**
     * The type string goes through CallType.fromValue. The token service's Result is returned
     * unchanged.
     */
    suspend fun startCall(type: String, id: String): Result<Any?> {

        val call_type = CallType.fromValue(type)

        // Ids that are not numeric fall back to 0
        val call_id = id.toLongOrNull() ?: 0L

        val call = callRepository.fetchCallToken(call_type, call_id)

        return call

    }

    /** The bar's tab routes, as AppScreen's TOP_LEVEL_ROUTES. */
    private val tabRoutes = setOf("home", "games", "chats", "apps", "groups", "profile")

    /** Unread counts are reloaded whenever a tab route becomes current. */
    fun onRouteChanged(route: String?) {
        if (route in tabRoutes) viewModelScope.launch { loadUnreadCounts(this@MainViewModel) }
    }

    /** Loads the previews a tab's quick menu lists: chats for MESSAGES, groups for GROUPS. */
    fun refreshQuickMenu(tab: ModerationTab) {
        when (tab) {
            ModerationTab.MESSAGES -> viewModelScope.launch { loadChats(this@MainViewModel) }
            ModerationTab.GROUPS -> viewModelScope.launch { loadGroups(this@MainViewModel) }
            else -> {}
        }
    }

    fun signOut() {
        viewModelScope.launch { logoutSession(this@MainViewModel) }
    }

    /** Starts the incoming call and returns the call screen's route. */
    suspend fun acceptPendingAction(action: IncomingCallData): String? {
        var route: String? = null
        startCallNavigation(this, action) { route = it }
        return route
    }

    fun dismissPendingAction() {
        _activeCallState.value = null
    }

    /**
     * A started call is published with its caller's name ("Unknown" when the lookup fails); an
     * end event clears only the call it ends.
     */
    suspend fun onCallEvent(event: CallEvent) {
        if (event !is Started) {
            if (event is Ended) {
                if (_activeCallState.value?.callId == event.callId) {
                    _activeCallState.value = null
                }
            }
            return
        }
        val user = try {
            userRepository.getUsers(listOf(event.userId)).getOrNull()?.firstOrNull()
        } catch (e: Exception) {
            null
        }
        _activeCallState.value = IncomingCallData(
            callId = event.callId,
            referenceId = event.referenceId,
            callType = event.callType,
            userId = event.userId,
            roomName = event.roomName,
            callerName = user?.name ?: user?.username ?: "Unknown",
            callerAvatar = user?.profilePicture,
        )
    }

}
