/*
 * One test takes SessionStore through its life on a DataStore backed by a temporary file: empty,
 * then saved, then given profile fields and device flags, then cleared. After each step it checks
 * the flows and getters.
 */
package org.brivivia.android.data.local

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** SessionStore on a file-backed DataStore: sessions, profile update and the FCM flags (in Robolectric, as android.os.Build is loaded). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionStoreTest {
    @Test
    fun savesUpdatesAndFlags(): Unit = runBlocking {
        // The temp file is deleted straight away, so the store starts with no file, which
        // DataStore reads as empty.
        val file = File.createTempFile("session", ".preferences_pb").also { it.delete() }
        val store = SessionStore(PreferenceDataStoreFactory.create { file })
        assertFalse(store.isLoggedInFlow.first())
        store.saveSession(accountId = "a1", sessionToken = "t1")
        store.updateSession(regularUsername = "ann", displayName = "Ann", profilePicture = "p.png")
        val record = store.getCurrentSession()!!
        // `addedAt` is copied from the record itself because its value can't be foreseen, so the
        // comparison covers the other five fields.
        assertEquals(SessionRecord("a1", "t1", "ann", "Ann", "p.png", record.addedAt), record)
        assertTrue(store.isLoggedInFlow.first())
        assertEquals("ann", store.regularUsernameFlow.first())
        assertEquals("t1", store.getStoredToken())
        // A new session starts with its device not registered.
        assertFalse(store.isDeviceRegistered())
        store.saveRegisteredFlag(true)
        store.saveFcmToken("fcm1")
        assertTrue(store.isDeviceRegistered())
        assertEquals("fcm1", store.getStoredFcmToken())
        store.clearAll()
        // After clearAll the store again reports no one signed in.
        assertFalse(store.isLoggedInFlow.first())
        file.delete()
    }
}
