package org.brivivia.android

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Two-factor sign-in set up, asked for and turned off in the launched app, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TwoFactorTest : LaunchedAppTest() {
    /** The RFC 6238 code (HMAC-SHA1, 30 s, 6 digits) of the base32 [secret] for now. */
    private fun totp(secret: String): String {
        // Each base32 character becomes its 5-bit index, zero-padded; for example, 'C' is index 2
        // and gives "00010". A 32-character secret gives 160 bits.
        val bits = secret.map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(it).toString(2).padStart(5, '0') }.joinToString("")
        // 160 bits make 20 key bytes, and a trailing partial byte is dropped. `toByte` wraps
        // values above 127 to negatives but keeps their bits.
        val key = bits.chunked(8).filter { it.length == 8 }.map { it.toInt(2).toByte() }.toByteArray()
        // The counter is the current 30-second step, written as 8 bytes in ByteBuffer's default
        // big-endian order.
        val h = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }
            .doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30_000).array())
        // The low 4 bits of the last byte of the 20-byte SHA-1 MAC give an offset from 0 to 15.
        // Four bytes are read from that offset, the sign bit is cleared, and the value is reduced
        // modulo a million and padded to 6 digits; 1234 gives "001234".
        return "%06d".format((ByteBuffer.wrap(h, h[19].toInt() and 15, 4).int and 0x7fffffff) % 1_000_000)
    }

    private fun openSettings() {
        awaitText("Discovery")
        openFromDrawer("Settings")
        awaitText("Two-Factor Authentication")
    }

    /**
     * The last matching node is taken because a text can appear on more than one node at once.
     */
    private fun click(text: String) = rule.onAllNodes(hasText(text)).onLast().performScrollTo().performClick()

    @Test
    fun twoFactorIsSetUpAskedAtSignInAndDisabled() {
        ActivityScenario.launch(MainActivity::class.java).use {
            signInByTyping("ann@mail.example")
            openSettings()
            awaitText("Enable 2FA")
            click("Enable 2FA")
            // The secret the stand-in gave, as the screen shows it.
            val isSecret = SemanticsMatcher("a base32 secret") { n ->
                n.config.getOrNull(SemanticsProperties.Text)?.any { Regex("[A-Z2-7]{32}").matches(it.text) } == true
            }
            await("the secret showed") { rule.onAllNodes(isSecret).fetchSemanticsNodes().isNotEmpty() }
            // `single` fails unless exactly one node shows exactly one such text.
            val secret = rule.onAllNodes(isSecret).fetchSemanticsNodes().single().config[SemanticsProperties.Text].single().text
            click("Continue")
            awaitText("Enter the 6-digit code from your authenticator app")
            // `onNode` needs exactly one editable field, which the code step has.
            rule.onNode(hasSetTextAction()).performTextInput(totp(secret))
            click("Verify")
            awaitText("Backup codes")
            click("Done")
            awaitText("Disable 2FA")

            // Signed out (drawer), the next sign-in is refused until the authenticator code is given.
            it.onActivity { a -> a.onBackPressedDispatcher.onBackPressed() }
            awaitText("Discovery")
            openFromDrawer("Sign out")
            awaitText("Continue")
            rule.onNode(hasSetTextAction()).performTextInput("ann@mail.example")
            rule.onNodeWithText("Continue").performClick()
            awaitText("We sent a code to ann@mail.example")
            // The newest mail is "to|code"; the part after the bar is the right mailed code.
            rule.onNode(hasSetTextAction()).performTextInput(server.mail.last().substringAfter('|'))
            // The right mailed code alone is refused, because ann now has a second factor.
            awaitText("Invalid two-factor code")
            awaitText("Authenticator code")
            val right = totp(secret)
            rule.onNodeWithText("Authenticator code").performTextInput("%06d".format((right.toInt() + 500_000) % 1_000_000))
            click("Verify")
            // The message is still on screen from the first refusal, so awaitText alone would pass
            // at once; the pause lets the wrong code's reply arrive.
            Thread.sleep(1_000)
            awaitText("Invalid two-factor code")
            // `shown` is checked once; the home screen must not have appeared.
            check(!shown("Discovery")) { "signed in with a wrong code" }
            rule.onNodeWithText("Authenticator code").performTextReplacement(right)
            click("Verify")

            // Turned off with a current code.
            openSettings()
            awaitText("Disable 2FA")
            click("Disable 2FA")
            awaitText("Disable Two-Factor Authentication")
            // A wrong code is refused with the stand-in's message; the right one turns 2FA off.
            rule.onNode(hasSetTextAction()).performTextInput("%06d".format((totp(secret).toInt() + 500_000) % 1_000_000))
            // The settings row that opened the dialog has the same text, so the last matching node
            // is taken.
            rule.onAllNodes(hasText("Disable 2FA")).onLast().performClick()
            awaitText("Invalid two-factor code")
            check(server.twoFactor.isNotEmpty()) { "a wrong code turned 2FA off" }
            rule.onNode(hasSetTextAction()).performTextReplacement(totp(secret))
            rule.onAllNodes(hasText("Disable 2FA")).onLast().performClick()
            awaitText("Enable 2FA")
            check(server.twoFactor.isEmpty())
        }
    }
}
