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
import app.stream.CallEventSocket
import app.theme.ThemePreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Backs the app's top-level navigation. The socket it takes is closed in onCleared. StartupLoad is
 * launched from init as soon as the ViewModel is built.
 */
class AppViewModel(
    val authRepository: AuthRepository,
    val chatRepository: ChatRepository,
    val groupRepository: GroupRepository,
    val notificationRepository: NotificationRepository,
    private val callEventStreamService: CallEventSocket,
    val callRepository: CallRepository,
    val userRepository: UserRepository,
    themeManager: ThemePreferences
) : ViewModel() {

    val themeModeFlow = themeManager.gizmo
    val themeColorFlow = themeManager.animated

    private val isLoadingState = MutableStateFlow(false)
    val isLoading = isLoadingState.asStateFlow()

    /**
     * Keeps collecting sessionFlow for 5 seconds after the last subscriber leaves, so a short gap
     * such as a configuration change does not restart it. Reads false until sessionFlow first
     * emits.
     */
    val authState = authRepository.sessionFlow.stateIn(
        scope        = viewModelScope,
        started      = SharingStarted.WhileSubscribed(5000),
        initialValue = false
    )

    private val profileState  = MutableStateFlow<Map<Any, Any>>(emptyMap())
    val profile = profileState.asStateFlow()

    private val selectedChatState = MutableStateFlow<Any?>(null)
    val selectedChat = selectedChatState.asStateFlow()

    private val tabState = MutableStateFlow<List<Any>>(emptyList())
    val tab = tabState.asStateFlow()

    private val drawerOpenState = MutableStateFlow(false)
    val drawerOpen = drawerOpenState.asStateFlow()

    private val callState       = MutableStateFlow<List<Any>>(emptyList())
    val callStateFlow = callState.asStateFlow()

    private val micMutedState   = MutableStateFlow(false)
    val micMuted = micMutedState.asStateFlow()

    private val activeCallState = MutableStateFlow<Any?>(null)
    val activeCall = activeCallState.asStateFlow()

    init {

        // Runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
        // StartupLoad finishes.
        viewModelScope.launch {
            StartupLoad()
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

}
