package app.brivivia

import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.AttemptOtpRequest
import com.brivivia.mapi.models.GetCurrentUserResponse
import com.brivivia.mapi.models.LogoutUserRequest
import com.brivivia.mapi.models.RequestLoginEmailRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.brivivia.android.data.local.SessionRecord
import org.brivivia.android.data.local.SessionStore

/**
 * Handles email-based OTP login/logout, token lifecycle, session state, and
 * device registration with notification server.
 */
class AuthRepository(
    private val client: LykuClient,
    private val sessionStore: SessionStore,
    private val notificationRepository: NotificationRepository
) {

    val isLoggedInFlow: Flow<Boolean> = sessionStore.isLoggedInFlow
    val regularUsernameFlow: Flow<String?> = sessionStore.regularUsernameFlow

    /**
     * Verifies an OTP code for email login.
     *
     * 1. Calls attemptOtp (with the authenticator code, for a two-factor account) to get a session token
     * 2. Saves session + sets client token
     * 3. Fetches user profile to get accountId
     * 4. Saves accountId, displayName, profilePicture
     */
    suspend fun verifyOtp(email: String, code: String, token: String, totpCode: String? = null): Result<Unit> {
        val attemptResult = client.attemptOtp(AttemptOtpRequest(code = code, email = email, token = token, totpCode = totpCode))
        if (attemptResult.isFailure) {
            return Result.failure(attemptResult.exceptionOrNull() ?: Exception("OTP verification failed"))
        }

        val sessionResult = attemptResult.getOrThrow()

        // Set token immediately so getCurrentUser call is authenticated
        client.setAuthToken(sessionResult.sessionId)
        // Persists the token under a placeholder account id until the profile fetch returns the
        // real one.
        sessionStore.saveSession(accountId = "pending", sessionToken = sessionResult.sessionId)

        // Fetch actual user profile to get accountId
        val userResult = client.getCurrentUser()
        if (userResult.isFailure) {
            sessionStore.clearAll()
            client.setAuthToken(sessionStore.getStoredToken())
            return Result.failure(userResult.exceptionOrNull() ?: Exception("Failed to get user"))
        }

        val userState = userResult.getOrThrow()
        val user = userState.user
        if (user == null) {
            sessionStore.clearAll()
            client.setAuthToken(sessionStore.getStoredToken())
            return Result.failure(Exception("User data not available"))
        }

        val accountId = user.id
        sessionStore.saveSession(accountId = accountId, sessionToken = sessionResult.sessionId)
        sessionStore.updateSession(
            regularUsername = user.username,
            displayName = user.name ?: user.username,
            profilePicture = user.profilePicture
        )

        // Runs only after the real account id is saved, so device registration never uses the
        // placeholder.
        registerDeviceIfNeeded()
        return Result.success(Unit)
    }

    /** Fetches the current user from the server. */
    suspend fun fetchCurrentUser(): Result<GetCurrentUserResponse> =
        client.getCurrentUser()

    suspend fun logout() {
        // Unregistering runs before logoutUser while the session is still authenticated, and its
        // errors are swallowed so logout always proceeds.
        try {
            val fcmToken = sessionStore.getStoredFcmToken()
            if (fcmToken != null) {
                notificationRepository.unregisterDevice(fcmToken)
            }
        } catch (_: Exception) {}

        client.logoutUser(LogoutUserRequest())
        sessionStore.clearAll()
        // The token is re-read after clearAll rather than set to null so the client always mirrors
        // whatever the store still holds.
        val token = sessionStore.getStoredToken()
        client.setAuthToken(token)

        // The registered flag is reset only when no token survives, so the next login registers
        // the device again.
        if (token == null) {
            sessionStore.saveRegisteredFlag(false)
        }
    }

    /** Registers this device for notifications if a notification token is stored and it is not registered yet. */
    suspend fun registerDeviceIfNeeded() {
        try {
            val fcmToken = sessionStore.getStoredFcmToken() ?: return
            // Skips registration when no notification token is stored or this device is already registered.
            if (sessionStore.isDeviceRegistered()) return

            // Device label is the manufacturer and model joined by one space.
            val deviceName = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL
            val success = notificationRepository.registerDevice(fcmToken, deviceName, null).isSuccess
            // The flag is set only on success, so a failed registration is retried on the next
            // registerDeviceIfNeeded.
            if (success) sessionStore.saveRegisteredFlag(true)
        } catch (_: Exception) {}
    }

    /**
     * Requests a login OTP token from the server.
     */
    suspend fun requestLoginToken(email: String, captcha: String?): Result<String> {
        val result = client.requestLoginEmail(RequestLoginEmailRequest(captcha = captcha, email = email))
        // mapCatching turns a missing token into a failed Result instead of a thrown exception.
        return result.mapCatching { it.token ?: throw Exception("No token returned") }
    }

    /**
     * Restoring and signing in with a link both read and write the stored session, and a
     * restore that meets the sign-in's "pending" placeholder drops it: one runs at a time.
     */
    private val sessionLock = Mutex()

    suspend fun restoreSession(): Unit = sessionLock.withLock {
        // An invalid stored session leaves the client unauthenticated.
        if (!sessionStore.validateSession()) {
            client.setAuthToken(null)
            return@withLock
        }
        val token = sessionStore.getStoredToken()
        if (token != null) {
            client.setAuthToken(token)
        }
    }

    /**
     * Logs in with a pre-obtained token.
     * Saves session, sets client auth, and fetches user profile to get accountId.
     */
    suspend fun loginWithToken(token: String): Result<Unit> = sessionLock.withLock {
        // Set token immediately so getCurrentUser call is authenticated
        client.setAuthToken(token)
        sessionStore.saveSession(accountId = "pending", sessionToken = token)

        val userResult = client.getCurrentUser()
        if (userResult.isFailure) {
            // Clearing the store and re-reading its token keeps the client's auth matching the
            // store, so a failed login leaves neither half-authenticated.
            sessionStore.clearAll()
            client.setAuthToken(sessionStore.getStoredToken())
            return@withLock Result.failure(userResult.exceptionOrNull() ?: Exception("Failed to get user"))
        }

        val userState = userResult.getOrThrow()
        val user = userState.user
        if (user == null) {
            sessionStore.clearAll()
            client.setAuthToken(sessionStore.getStoredToken())
            return@withLock Result.failure(Exception("User data not available"))
        }

        val accountId = user.id
        sessionStore.saveSession(accountId = accountId, sessionToken = token)
        sessionStore.updateSession(
            regularUsername = user.username,
            displayName = user.name ?: user.username,
            profilePicture = user.profilePicture
        )

        registerDeviceIfNeeded()
        Result.success(Unit)
    }

    /** The signed-in account's id, or null while signed out. */
    val userIdFlow: Flow<String?> = sessionStore.currentAccountIdFlow

    /** The active session (token, account id, username), or null while signed out. */
    val sessionFlow: Flow<SessionRecord?> = sessionStore.currentSessionFlow
}
