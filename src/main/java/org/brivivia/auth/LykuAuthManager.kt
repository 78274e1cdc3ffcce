package org.brivivia.auth

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.content.SharedPreferences
import app.auth.LogoutCoroutine
import app.auth.SaveAuthCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The signed-in Lyku account in AccountManager (type [ACCOUNT_TYPE], served by
 * LykuAuthenticatorService), with its tokens and ids also kept in the app's private prefs. The
 * bodies are app.auth's SaveAuthCoroutine and LogoutCoroutine.
 */
class LykuAuthManager(context: Context) {
    private val context = context.applicationContext

    @JvmField
    val accountManager: AccountManager = AccountManager.get(context)

    /** Tokens and ids of the signed-in account. */
    val encryptedPrefs: SharedPreferences by lazy { this.context.getSharedPreferences("lyku_auth", Context.MODE_PRIVATE) }

    /** The account named [username], added to AccountManager when it isn't there yet. */
    fun getOrCreateAccount(username: String): Account = Account(username, ACCOUNT_TYPE).also {
        if (it !in accountManager.getAccountsByType(ACCOUNT_TYPE)) accountManager.addAccountExplicitly(it, null, null)
    }

    fun getCurrentAccount(): Account? = accountManager.getAccountsByType(ACCOUNT_TYPE).firstOrNull()

    /** Stores a sign-in: the account with its session (and refresh) token and user data. */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveAuth(username: String, sessionToken: String, refreshToken: String?, userId: String, displayName: String?, avatarUrl: String?, email: String?, expiresAt: Long?) {
        withContext(Dispatchers.IO, SaveAuthCoroutine(this, username, sessionToken, refreshToken, userId, displayName, avatarUrl, email, expiresAt, null) as suspend CoroutineScope.() -> Any?)
    }

    /** Invalidates the tokens, removes the account and clears the prefs. */
    @Suppress("UNCHECKED_CAST")
    suspend fun logout() {
        withContext(Dispatchers.IO, LogoutCoroutine(this, null) as suspend CoroutineScope.() -> Any?)
    }

    companion object {
        const val ACCOUNT_TYPE = "org.brivivia.account"
    }
}
