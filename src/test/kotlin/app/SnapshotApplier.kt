package app

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot

/**
 * Robolectric empties the main looper between tests, so a write late in one test can drop the post
 * by which Compose sends apply notifications, for the rest of the JVM. The returned observer, one
 * per test, sends them instead until it is disposed.
 */
fun sendApplyNotificationsUntilDisposed(): ObserverHandle = Handler(Looper.getMainLooper()).let { main ->
    Snapshot.registerGlobalWriteObserver { main.post { Snapshot.sendApplyNotifications() } }
}
