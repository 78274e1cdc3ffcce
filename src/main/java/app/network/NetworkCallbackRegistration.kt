/*
 * Holds a network callback and unregisters it from the ConnectivityManager. Unregistering happens
 * only while unregisteredState is true and not yet closed, and it resets that flag. Both methods
 * lock on the instance.
 */
package app.network

import android.net.ConnectivityManager
import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import logging.ColorScheme
import logging.NavArgumentStringBuilder
import logsink.LogSinks

internal class NetworkCallbackRegistration(
    val networkCallback: ConnectivityManager.NetworkCallback,
    val connectivity: ConnectivityWrapper
) : Closeable {

    val unregisteredState = AtomicBoolean(false)
    val closed = AtomicBoolean(false)

    @Synchronized
    fun unregisterInternal() {
        // compareAndSet makes repeat calls no-ops until the flag is true again.
        if (!closed.get() && unregisteredState.compareAndSet(true, false)) {
            try {
                connectivity.connectivityManager.unregisterNetworkCallback(networkCallback)
            } catch (illegalArgument: IllegalArgumentException) {
                val level = NavArgumentStringBuilder.WARN
                if (level.compareTo(ColorScheme.minimumLevel) >= 0 && LogSinks.count() > 0) {
                    LogSinks.log()
                }
            }
        }
    }

    @Synchronized
    override fun close() {
        if (closed.get()) {
            return
        }
        if (unregisteredState.get()) {
            unregisterInternal()
        }
        // Set after unregistering, because unregisterInternal does nothing once closed is true.
        closed.set(true)
    }
}
