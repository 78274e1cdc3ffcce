package app.achievements

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.brivivia.AuthRepository
import app.brivivia.NotificationRepository
import app.home.AuthViewModel
import backend.BackendServer
import com.brivivia.mapi.client.LykuClient
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.brivivia.android.data.local.SessionStore
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sign-in screen alone, over the real AuthRepository against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginScreenTest {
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

    private val server = BackendServer()
    private val port = server.start().also { System.setProperty("lyku.backend", "http://127.0.0.1:$it") }
    private val file = File.createTempFile("session", ".preferences_pb").also { it.delete() }
    private val store = SessionStore(PreferenceDataStoreFactory.create { file })
    private val client = LykuClient("https://api.app.example")
    private val viewModel = AuthViewModel(AuthRepository(client, store, NotificationRepository(client)))
    private var signedIn = false

    @After
    fun stop() {
        server.stop()
        System.clearProperty("lyku.backend")
        file.delete()
    }

    /** Waits in real time (the rule's waitUntil counts its own clock) for the HTTP round trips to settle [condition]. */
    private fun awaitReal(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
            rule.waitForIdle()
        }
    }

    /** Shows the screen, types [email], presses Continue and waits for the code step; gives the mailed code. */
    private fun requestCode(email: String): String {
        rule.setContent { LoginScreen(onLoginSuccess = { signedIn = true }, viewModel = viewModel) }
        rule.onNode(hasSetTextAction()).performTextInput(email)
        rule.onNodeWithText("Continue").performClick()
        awaitReal { server.mail.isNotEmpty() }
        awaitReal { rule.onAllNodesWithText("We sent a code to $email").fetchSemanticsNodes().isNotEmpty() }
        return server.mail.last().substringAfter('|')
    }

    @Test
    fun wrongCodeShowsTheErrorOnTheCodeStep() {
        val code = requestCode("bob@mail.example")
        val wrong = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        rule.onNode(hasSetTextAction()).performTextInput(wrong)
        awaitReal { viewModel.uiState.value is login.LoginFailed }
        rule.onNodeWithText((viewModel.uiState.value as login.LoginFailed).message).assertExists()
        rule.onNodeWithText("Check your email").assertExists()
        rule.onNodeWithText("Continue").assertDoesNotExist()
        assertFalse(signedIn)
    }
}
