/*
 * Android account authenticator that refuses to create accounts from the system and only returns
 * tokens already cached in AccountManager. getAuthToken reads the stored token without fetching a
 * new one, and reports a missing or empty token as a bad-authentication error so the caller must
 * sign in again through the app. Editing properties, confirming credentials and updating
 * credentials return null. Feature checks always report false. Token labels are chosen by the
 * token type string.
 */
package org.brivivia.auth

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle

class LykuAuthenticator(private val context: Context) : AbstractAccountAuthenticator(context) {

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? = null

    /**
     * Returns an unsupported-operation error bundle instead of a sign-in screen, so accounts
     * cannot be created from system settings.
     */
    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle?
    ): Bundle {
        val bundle = Bundle()
        bundle.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION)
        bundle.putString(AccountManager.KEY_ERROR_MESSAGE, "Use the Lyku app to sign in")
        return bundle
    }

    override fun confirmCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        options: Bundle?
    ): Bundle? = null

    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle {
        val am = AccountManager.get(context)
        // Reads only the cached token and never refreshes it.
        val token = am.peekAuthToken(account, authTokenType)
        // Null and empty strings both count as an expired session.
        if (token.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_BAD_AUTHENTICATION)
            bundle.putString(AccountManager.KEY_ERROR_MESSAGE, "Session expired, please sign in again")
            return bundle
        }
        val bundle = Bundle()
        bundle.putString(AccountManager.KEY_ACCOUNT_NAME, account?.name)
        bundle.putString(AccountManager.KEY_ACCOUNT_TYPE, account?.type)
        bundle.putString(AccountManager.KEY_AUTHTOKEN, token)
        return bundle
    }

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? = null

    override fun hasFeatures(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        features: Array<out String>?
    ): Bundle {
        val bundle = Bundle()
        bundle.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)
        return bundle
    }

    /**
     * Unknown or null token types fall back to the generic label.
     */
    override fun getAuthTokenLabel(authTokenType: String?): String =
        when (authTokenType) {
            "session_token" -> "Lyku Session"
            "refresh_token" -> "Lyku Refresh Token"
            else -> "Lyku Token"
        }
}
