package app.settings

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.brivivia.TwoFactorService
import app.screens.Setup2FAScreen
import backend.BackendServer
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.AttemptOtpRequest
import com.brivivia.mapi.models.RequestLoginEmailRequest
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The 2FA setup screen over the real TwoFactorViewModel against the in-process stand-in (no entry
 * point to the `setup-2fa` route is built yet, so the screen is composed alone).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Setup2FAScreenTest {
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
    private val client = LykuClient("https://api.app.example")

    @After
    fun stop() {
        server.stop()
        System.clearProperty("lyku.backend")
    }

    /** Waits in real time for the HTTP round trips behind [text] to settle. */
    private fun awaitText(text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < end) { "never \"$text\" showed" }
            Thread.sleep(50)
            rule.waitForIdle()
        }
    }

    /** RFC 6238 code of the base32 [secret] now: HMAC-SHA1, 30 s steps, 6 digits. */
    private fun totp(secret: String): String {
        val bits = secret.map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(it).toString(2).padStart(5, '0') }.joinToString("")
        val key = bits.chunked(8).filter { it.length == 8 }.map { it.toInt(2).toByte() }.toByteArray()
        val h = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }
            .doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30_000).array())
        val o = h[19].toInt() and 15
        val n = ByteBuffer.wrap(h, o, 4).int and 0x7fffffff
        return (n % 1_000_000).toString().padStart(6, '0')
    }

    @Test
    fun setUpWithTheGivenSecretAndAWrongCodeIsRefused() {
        runBlocking {
            val token = client.requestLoginEmail(RequestLoginEmailRequest(captcha = null, email = "ann@mail.example")).getOrThrow().token!!
            client.setAuthToken(client.attemptOtp(AttemptOtpRequest(code = server.mail.last().substringAfter('|'), email = "ann@mail.example", token = token)).getOrThrow().sessionId)
        }
        var enabled = false
        val viewModel = TwoFactorViewModel(TwoFactorService(client))
        rule.setContent { Setup2FAScreen(onBackClick = {}, on2FAEnabled = { enabled = true }, viewModel = viewModel) }
        awaitText("Add this key to your authenticator app")
        val secret = (viewModel.setupState.value as SetupReady).secret
        rule.onNodeWithText(secret).assertExists()
        rule.onNodeWithText("Continue").performClick()
        awaitText("Verify")
        val code = totp(secret)
        rule.onNode(hasSetTextAction()).performTextReplacement(code.map { '0' + (it - '0' + 5) % 10 }.joinToString(""))
        rule.onNodeWithText("Verify").performClick()
        awaitText("Invalid code. Please try again.")
        rule.onNode(hasSetTextAction()).performTextReplacement(totp(secret))
        rule.onNodeWithText("Verify").performClick()
        awaitText("Store these codes securely. You won't be able to see them again!")
        (viewModel.setupState.value as ShowBackupCodes).backupCodes.forEach { rule.onNodeWithText(it).assertExists() }
        assertTrue(runBlocking { client.get2FAStatus(JsonObject(emptyMap())).getOrThrow().enabled })
        rule.onNodeWithText("Done").performScrollTo().performClick()
        assertTrue(enabled)
    }
}
