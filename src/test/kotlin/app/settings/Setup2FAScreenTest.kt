/*
 * Drives Setup2FAScreen over a real TwoFactorViewModel and TwoFactorService for an account signed
 * in through the server's mailed code. The test reads the secret the view model exposes and
 * computes the current one-time code itself with totp. It enters a code with every digit changed,
 * expects a refusal, and then enters the right code. Last, it checks the backup codes, the
 * server's 2FA status, and the on2FAEnabled callback behind Done.
 */
package app.settings

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.brivivia.TwoFactorService
import app.screens.Setup2FAScreen
import com.brivivia.mapi.client.LykuClient
import com.brivivia.mapi.models.AttemptOtpRequest
import com.brivivia.mapi.models.RequestLoginEmailRequest
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The 2FA setup screen over the real TwoFactorViewModel against the in-process stand-in (no entry
 * point to the `setup-2fa` route is built yet, so the screen is composed alone).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Setup2FAScreenTest : app.ScreenAloneTest() {
    /**
     * A single client serves the whole test, and its auth token is set once sign-in succeeds.
     */
    private val client = LykuClient("https://api.app.example")

    /** RFC 6238 code of the base32 [secret] now: HMAC-SHA1, 30 s steps, 6 digits. */
    private fun totp(secret: String): String {
        // Each character is replaced by its index in the base32 alphabet, written as 5 bits, so
        // 'B' becomes "00001". The bits are then joined into one string.
        val bits = secret.map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(it).toString(2).padStart(5, '0') }.joinToString("")
        // The bits are cut into bytes, and a trailing group shorter than 8 bits is dropped. For
        // example, 16 characters give 80 bits, which is 10 bytes.
        val key = bits.chunked(8).filter { it.length == 8 }.map { it.toInt(2).toByte() }.toByteArray()
        // The counter is the Unix time in milliseconds divided by 30000, packed as an 8-byte
        // big-endian long, and it is signed with HMAC-SHA1.
        val h = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }
            .doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30_000).array())
        // The low 4 bits of the last byte of the 20-byte digest choose an offset from 0 to 15.
        val o = h[19].toInt() and 15
        // The four bytes at that offset are read as a big-endian int, and the sign bit is cleared.
        val n = ByteBuffer.wrap(h, o, 4).int and 0x7fffffff
        // The code is the value modulo one million, padded to six digits, so 4821 becomes
        // "004821".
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
        // The cast requires the state to be SetupReady at this point and throws otherwise.
        val secret = (viewModel.setupState.value as SetupReady).secret
        rule.onNodeWithText(secret).assertExists()
        rule.onNodeWithText("Continue").performClick()
        awaitText("Verify")
        val code = totp(secret)
        // Each digit is raised by 5 modulo 10, so "123456" becomes "678901". No digit matches the
        // real code.
        rule.onNode(hasSetTextAction()).performTextReplacement(code.map { '0' + (it - '0' + 5) % 10 }.joinToString(""))
        rule.onNodeWithText("Verify").performClick()
        awaitText("Invalid code. Please try again.")
        // The code is computed again here, for the time it is submitted.
        rule.onNode(hasSetTextAction()).performTextReplacement(totp(secret))
        rule.onNodeWithText("Verify").performClick()
        awaitText("Store these codes securely. You won't be able to see them again!")
        (viewModel.setupState.value as ShowBackupCodes).backupCodes.forEach { rule.onNodeWithText(it).assertExists() }
        // The server itself must now report 2FA as enabled.
        assertTrue(runBlocking { client.get2FAStatus(JsonObject(emptyMap())).getOrThrow().enabled })
        rule.onNodeWithText("Done").performScrollTo().performClick()
        assertTrue(enabled)
    }
}
