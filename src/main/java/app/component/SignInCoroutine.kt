/*
 * Suspends while the activity's auth repository signs in with the given token.
 */
package app.component

import org.brivivia.android.MainActivity

suspend fun signInCoroutine(activity : MainActivity, token: String) {
        activity.authRepository.loginWithToken(token)
    }
