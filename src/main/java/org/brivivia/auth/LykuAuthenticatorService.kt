/*
 * Bound Android service that creates the LykuAuthenticator in onCreate and returns its binder to
 * clients that bind to it.
 */
package org.brivivia.auth

import android.app.Service
import android.content.Intent
import android.os.IBinder

class LykuAuthenticatorService : Service() {
    private lateinit var authenticator: LykuAuthenticator

    override fun onBind(intent: Intent?): IBinder? = authenticator.iBinder

    override fun onCreate() {
        super.onCreate()
        authenticator = LykuAuthenticator(this)
    }
}
