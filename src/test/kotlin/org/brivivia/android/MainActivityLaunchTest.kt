package org.brivivia.android

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import backend.BackendServer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The manifest's MainActivity launches under LykuApp and its content gets view models from the
 * hand-written graph. The first test is also the README's start: it writes what shows to
 * target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class MainActivityLaunchTest {
    companion object {
        init {
            System.setProperty("lyku.backend", "http://127.0.0.1:${BackendServer().start()}")
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun launchesAndTheGraphHandsOutViewModels() {
        rule.waitUntil(10_000) { rule.onAllNodes(androidx.compose.ui.test.hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        val view = rule.activity.window.decorView
        val shot = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { view.draw(android.graphics.Canvas(shot)) }
        java.io.File("target/start.png").outputStream().use { shot.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        check(rule.activity.application is LykuApp)
        check(rule.activity.authRepository.javaClass.simpleName == "AuthRepository")
    }

    /** Every key names a real class, and the activity's factory builds each of the 54 view models. */
    @Test
    fun everyKeyedViewModelComesOutOfTheGraph() {
        val failed = mutableListOf<String>()
        rule.runOnUiThread {
            for (name in app.component.ViewModelKeyModule.viewModelKeyNames().keys) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(name) as Class<androidx.lifecycle.ViewModel>
                runCatching { androidx.lifecycle.ViewModelProvider(rule.activity)[cls] }
                    .onFailure { failed += "$name: $it" }
            }
        }
        check(failed.isEmpty()) { failed.joinToString("\n") }
    }

    /** The FCM service is injected from the singleton component when created. */
    @Test
    fun messagingServiceIsInjected() {
        val service = org.robolectric.Robolectric.buildService(org.brivivia.android.services.LykuFirebaseMessagingService::class.java).create().get()
        check(service.sessionStore === service.sessionStore)
        check(service.notificationRepository.javaClass.simpleName == "NotificationRepository")
    }
}
