package app

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import backend.BackendServer
import org.junit.After
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** One screen composed alone over its real view model, against the stand-in started in-process. */
abstract class ScreenAloneTest {
    /** Makes the plain ComponentActivity that the compose rule starts known to the package manager. */
    @get:Rule(order = 0)
    val activity = object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            val name = ComponentName(app, ComponentActivity::class.java)
            shadowOf(app.packageManager).addActivityIfNotPresent(name)
            shadowOf(app.packageManager).addIntentFilterForActivity(
                name, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
            )
        }
    }

    @get:Rule(order = 1)
    val rule = createComposeRule()

    protected val server = BackendServer()
    private val port = server.start().also { System.setProperty("lyku.backend", "http://127.0.0.1:$it") }

    /** Sends apply notifications for this test: see [sendApplyNotificationsUntilDisposed]. */
    private val applier = sendApplyNotificationsUntilDisposed()

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("lyku.backend")
        applier.dispose()
    }

    /** Waits in real time (the rule's waitUntil counts its own clock), up to [timeoutMs], until [condition]. */
    protected fun awaitReal(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
            rule.waitForIdle()
        }
    }

    protected fun awaitText(text: String) = awaitReal { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
}
