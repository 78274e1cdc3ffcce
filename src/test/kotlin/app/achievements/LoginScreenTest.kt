/*
 * Drives the sign-in screen through its email step and code step over a real AuthViewModel and
 * AuthRepository, reading each one-time code from the mail the BackendServer records. requestCode
 * composes the screen and brings it to the code step; each test then types a code that is wrong in
 * every digit and checks what follows. JUnit builds a new instance per test, so every test gets
 * its own server, session file and view model.
 */
package app.achievements

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.brivivia.AuthRepository
import app.brivivia.NotificationRepository
import app.home.AuthViewModel
import com.brivivia.mapi.client.LykuClient
import java.io.File
import org.brivivia.android.data.local.SessionStore
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sign-in screen alone, over the real AuthRepository against the in-process stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginScreenTest : app.ScreenAloneTest() {
    /**
     * Only the unique path is kept: the file is deleted so the DataStore starts with nothing
     * stored.
     */
    private val file = File.createTempFile("session", ".preferences_pb").also { it.delete() }
    private val store = SessionStore(PreferenceDataStoreFactory.create { file })
    /**
     * Superclass fields initialize first, so lyku.backend already points at the started server
     * when this client is built.
     */
    private val client = LykuClient("https://api.app.example")
    private val viewModel = AuthViewModel(AuthRepository(client, store, NotificationRepository(client)))
    private var signedIn = false

    @After
    fun deleteStore() {
        // JUnit runs this before the base class's stopServer.
        file.delete()
    }

    /** Shows the screen, types [email], presses Continue and waits for the code step; gives the mailed code. */
    private fun requestCode(email: String): String {
        rule.setContent { LoginScreen(onLoginSuccess = { signedIn = true }, viewModel = viewModel) }
        rule.onNode(hasSetTextAction()).performTextInput(email)
        rule.onNodeWithText("Continue").performClick()
        awaitReal(15_000) { server.mail.isNotEmpty() }
        awaitReal(15_000) { rule.onAllNodesWithText("We sent a code to $email").fetchSemanticsNodes().isNotEmpty() }
        // The code is the text after the first '|' in the latest mail entry.
        return server.mail.last().substringAfter('|')
    }

    @Test
    fun wrongCodeShowsTheErrorOnTheCodeStep() {
        val code = requestCode("bob@mail.example")
        // Shifts every digit by one, wrapping 9 to 0, so no position matches: "409" becomes "510".
        val wrong = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        // Nothing is clicked after typing; the wait below relies on the entered code being
        // submitted on its own.
        rule.onNode(hasSetTextAction()).performTextInput(wrong)
        awaitReal(15_000) { viewModel.uiState.value is login.LoginFailed }
        rule.onNodeWithText((viewModel.uiState.value as login.LoginFailed).message).assertExists()
        rule.onNodeWithText("Check your email").assertExists()
        // The failure stays on the code step: the email step's Continue button must not be back.
        rule.onNodeWithText("Continue").assertDoesNotExist()
        assertFalse(signedIn)
    }

    @Test
    fun afterAWrongCodeAndAChangedEmailTheNewCodeSignsIn() {
        val code = requestCode("bob@mail.example")
        rule.onNode(hasSetTextAction()).performTextInput(code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        awaitReal(15_000) { viewModel.uiState.value is login.LoginFailed }
        // Scrolls the button into view before the click.
        rule.onNodeWithText("Use different email").performScrollTo().performClick()
        awaitText("Continue")
        rule.onNodeWithText("Continue").performClick()
        // mail.size == 2 makes sure a second code was sent, so the code typed next is the new one;
        // the email is not retyped, so the field must have kept it.
        awaitReal(15_000) { server.mail.size == 2 && rule.onAllNodesWithText("We sent a code to bob@mail.example").fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction()).performTextInput(server.mail.last().substringAfter('|'))
        awaitReal(15_000) { signedIn }
    }
}
