/*
 * Collects static helpers in the companion of an abstract decoder base. They cover lazily built
 * vector icons, text-selection slicing, single-element context operations, JSON field readers,
 * precondition checks, hex conversion and recursive directory clearing, plus the bodies of several
 * cards and screens. Each card or screen method builds change bits from `changed`, skips its body
 * when those bits and composer.C() allow, and otherwise emits its content. On both paths it stores
 * a lambda carrying its arguments in the d field of the object returned by composer.u(). The icon
 * getters share nullable companion fields that start out null, are filled on the first call and
 * are returned as they are afterwards. The two screens with view model parameters create one
 * through the owner lookup unless bit 1 of `changed` is set and composer.A() is false.
 */
package app.media

import B1.m
import C0.Y_2
import C0.e0_2
import C0.w_2
import C0.z_2
import C1.y_2
import V0.L_2
import V0.T_2
import V0.u_2
import Z8.B_2
import android.content.Context
import android.os.Build
import android.os.UserManager
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.Z_2
import androidx.lifecycle.g0_2
import app.bots.BotSummary
import app.bots.DevPortalComposables
import app.bots.DevPortalState
import app.bots.DevPortalViewModel
import app.bots.TextCardContent
import app.bots.TextRestartLambda
import app.cards.ItemRestartLambda
import app.cards.TitleLambda
import app.common.PageCountLambda
import app.friends.FriendsComposables
import app.friends.FriendsRestartLambda
import app.friends.TabIndicatorLambda
import app.gifpicker.GifPickerContent
import app.feed2.FetchItemsCoroutine
import app.gifsearch.SearchCoroutine
import app.hashtag.HashtagFeedComposables
import app.feed.HashtagFeedUiState
import app.feed.HashtagFeedViewModel
import app.hashtag.HashtagSyncCoroutine
import app.hashtag.LoadMoreCoroutine
import app.hashtag.PostListContent
import app.brivivia.GifData
import app.brivivia.KlipyRepository
import app.screens.GifPickerRestartLambda
import app.screens.HashtagRestartLambda
import app.screens.NavigationIconLambda
import app.screens.ScreenRestartLambda
import app.screens.StateContentLambda
import app.friends.TabsLambda
import app.theme.AppColors
import app.theme.LocalAppColors
import app.ui.CardContentLambda
import app.ui.FunctionReferenceLambda
import app.ui.RestartLambda
import b0.E0_2
import b0.z0_2
import b1.F_2
import com.brivivia.mapi.models.ListMyWebhooksResponseWebhooksItem
import g0.i0_2
import g0.t_2
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Locale
import s4.s_2
import w1.I_2
import y0.F2_2
import y0.L2_2
import y0.M2_2
import y0.N2_2
import y0.O1_2
import y0.b1_2
import y0.d1_2
import y0.q2_2

/**
 * Base for buffer decoders: the one-argument decode checks the buffer layout and forwards to the
 * two-argument form that subclasses implement.
 */
abstract class ComposeUiHelpers {

    /**
     * Reads the buffer from inputBuffer.r0, where the !! throws NullPointerException if it is
     * null. The buffer then goes unchanged to the abstract overload; because this method is open,
     * a subclass can replace the check entirely.
     */
    open fun decode(inputBuffer: g3.a): y2.B_2? {
        val data = inputBuffer.r0!!
        // The condition handed to B2.l_2.c is true only for a buffer at position 0 that has an
        // accessible backing array starting at offset 0.
        B2.l_2.c(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
        return decode(inputBuffer, data)
    }

    /**
     * Subclasses implement this; when reached through the one-argument decode, buffer is
     * inputBuffer.r0 after the layout condition above was evaluated, and a null return is allowed
     * by the type.
     */
    abstract fun decode(inputBuffer: g3.a, buffer: ByteBuffer): y2.B_2?

    companion object {
        @JvmField
        var imageVectorCache: b1.f_2? = null

        // Starts null; callIcon fills it on its first call and returns it from then on.
        @JvmField
        var callIconCache: b1.f_2? = null

        // Starts null; directionsTransitIcon fills it on first use.
        @JvmField
        var directionsTransitIconCache: b1.f_2? = null

        // Starts null; groupIcon fills it on first use.
        @JvmField
        var groupIconCache: b1.f_2? = null

        @JvmField
        var secondaryImageVectorCache: b1.f_2? = null

        // Folds over exactly one element: the result is whatever operation returns when invoked
        // once with initial and element, in that order.
        @JvmStatic
        fun foldElement(element: S7.g_2, initial: Any?, operation: b8.p_2): Any? {
            return operation.invoke(initial, element)
        }

        // Pairs workSpec.a_2 with workSpec.t in a newly constructed l4.j_2.
        @JvmStatic
        fun generationalId(workSpec: l4.o_2): l4.j_2 {
            return l4.j_2(workSpec.a_2, workSpec.t)
        }

        @JvmStatic
        fun getElement(element: S7.g_2, key: S7.h_2): S7.g_2? {
            // Comparison is by equals through !=, so a lookup on this single element either
            // returns it for an equal key or returns null for any other key.
            return if (element.key != key) null else element
        }

        // Builds the icon named Filled.Call once. The path object from builtins.a.d(...) receives
        // the listed calls in order, b1.e_2.a adds the finished path with fill T_2(u_2.b), and
        // builder.b() produces the icon. The icon is stored in callIconCache before it is
        // returned, so every later call returns the very same instance.
        @JvmStatic
        fun callIcon(): b1.f_2 {
            val cached = callIconCache
            if (cached != null) {
                return cached
            }
            // The name and size values go to the builder first; the path is attached to it only
            // after all path calls have been made.
            val builder = b1.e_2("Filled.Call", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = T_2(u_2.b)
            val path = kotlin.reflect.jvm.internal.impl.builtins.a.d(20.01f, 15.38f)
            path.g(-1.23f, 0.0f, -2.42f, -0.2f, -3.53f, -0.56f)
            path.g(-0.35f, -0.12f, -0.74f, -0.03f, -1.01f, 0.24f)
            path.l(-1.57f, 1.97f)
            path.g(-2.83f, -1.35f, -5.48f, -3.9f, -6.89f, -6.83f)
            path.l(1.95f, -1.66f)
            path.g(0.27f, -0.28f, 0.35f, -0.67f, 0.24f, -1.02f)
            path.g(-0.37f, -1.11f, -0.56f, -2.3f, -0.56f, -3.53f)
            path.g(0.0f, -0.54f, -0.45f, -0.99f, -0.99f, -0.99f)
            path.i(4.19f)
            path.f(3.65f, 3.0f, 3.0f, 3.24f, 3.0f, 3.99f)
            path.f(3.0f, 13.28f, 10.73f, 21.0f, 20.01f, 21.0f)
            path.g(0.71f, 0.0f, 0.99f, -0.63f, 0.99f, -1.18f)
            path.r(-3.45f)
            path.g(0.0f, -0.54f, -0.45f, -0.99f, -0.99f, -0.99f)
            path.e()
            b1.e_2.a(builder, path.a, 0, fill)
            val icon = builder.b()
            callIconCache = icon
            return icon
        }

        // Same caching as callIcon: the icon is built only when directionsTransitIconCache is null
        // and stored there before returning. Only the name and the sequence of path calls differ.
        @JvmStatic
        fun directionsTransitIcon(): b1.f_2 {
            val cached = directionsTransitIconCache
            if (cached != null) {
                return cached
            }
            val builder = b1.e_2("Filled.DirectionsTransit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = T_2(u_2.b)
            val path = kotlin.reflect.jvm.internal.impl.builtins.a.d(12.0f, 2.0f)
            path.g(-4.42f, 0.0f, -8.0f, 0.5f, -8.0f, 4.0f)
            path.r(9.5f)
            path.f(4.0f, 17.43f, 5.57f, 19.0f, 7.5f, 19.0f)
            path.k(6.0f, 20.5f)
            path.r(0.5f)
            path.j(12.0f)
            path.r(-0.5f)
            path.k(16.5f, 19.0f)
            path.g(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f)
            path.k(20.0f, 6.0f)
            path.g(0.0f, -3.5f, -3.58f, -4.0f, -8.0f, -4.0f)
            path.e()
            path.m(7.5f, 17.0f)
            path.g(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
            path.n(6.67f, 14.0f, 7.5f, 14.0f)
            path.o(1.5f, 0.67f, 1.5f, 1.5f)
            path.n(8.33f, 17.0f, 7.5f, 17.0f)
            path.e()
            path.m(11.0f, 11.0f)
            path.k(6.0f, 11.0f)
            path.k(6.0f, 6.0f)
            path.j(5.0f)
            path.r(5.0f)
            path.e()
            path.m(16.5f, 17.0f)
            path.g(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
            path.o(0.67f, -1.5f, 1.5f, -1.5f)
            path.o(1.5f, 0.67f, 1.5f, 1.5f)
            path.o(-0.67f, 1.5f, -1.5f, 1.5f)
            path.e()
            path.m(18.0f, 11.0f)
            path.j(-5.0f)
            path.k(13.0f, 6.0f)
            path.j(5.0f)
            path.r(5.0f)
            path.e()
            // All path calls made above end up in the one path passed here with a single fill.
            b1.e_2.a(builder, path.a, 0, fill)
            val icon = builder.b()
            directionsTransitIconCache = icon
            return icon
        }

        // Same caching as callIcon, keyed on groupIconCache. Only the name Filled.Group and the
        // path calls differ.
        @JvmStatic
        fun groupIcon(): b1.f_2 {
            val cached = groupIconCache
            if (cached != null) {
                return cached
            }
            val builder = b1.e_2("Filled.Group", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = T_2(u_2.b)
            val path = kotlin.reflect.jvm.internal.impl.builtins.a.d(16.0f, 11.0f)
            path.g(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
            path.n(17.66f, 5.0f, 16.0f, 5.0f)
            path.g(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            path.o(1.34f, 3.0f, 3.0f, 3.0f)
            path.e()
            path.m(8.0f, 11.0f)
            path.g(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
            path.n(9.66f, 5.0f, 8.0f, 5.0f)
            path.f(6.34f, 5.0f, 5.0f, 6.34f, 5.0f, 8.0f)
            path.o(1.34f, 3.0f, 3.0f, 3.0f)
            path.e()
            path.m(8.0f, 13.0f)
            path.g(-2.33f, 0.0f, -7.0f, 1.17f, -7.0f, 3.5f)
            path.k(1.0f, 19.0f)
            path.j(14.0f)
            path.r(-2.5f)
            path.g(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f)
            path.e()
            path.m(16.0f, 13.0f)
            path.g(-0.29f, 0.0f, -0.62f, 0.02f, -0.97f, 0.05f)
            path.g(1.16f, 0.84f, 1.97f, 1.97f, 1.97f, 3.45f)
            path.k(17.0f, 19.0f)
            path.j(6.0f)
            path.r(-2.5f)
            path.g(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f)
            path.e()
            b1.e_2.a(builder, path.a, 0, fill)
            val icon = builder.b()
            groupIconCache = icon
            return icon
        }

        // Cuts value.a_2 between I_2.e(selection) and I_2.d(selection). The two neighbouring
        // helpers use the same two bounds: the before-slice ends at e, and the after-slice starts
        // at d.
        @JvmStatic
        fun getSelectedText(value: y_2): w1.f_2 {
            val text = value.a_2
            val selection = value.b
            return text.subSequence(I_2.e(selection), I_2.d(selection))
        }

        // Takes at most maxChars characters starting at I_2.d(selection), clamping the end to the
        // length of value.a_2.c. With a 10-character text, d = 7 and maxChars = 5, the end is
        // min(12, 10) = 10, so 3 characters come back.
        @JvmStatic
        fun getTextAfterSelection(value: y_2, maxChars: Int): w1.f_2 {
            val text = value.a_2
            val selection = value.b
            return text.subSequence(I_2.d(selection), Math.min(I_2.d(selection) + maxChars, value.a_2.c.length))
        }

        // Mirror of the after-slice: the start is pulled back by maxChars but never below 0, so e
        // = 3 with maxChars = 5 gives the range 0 to 3.
        @JvmStatic
        fun getTextBeforeSelection(value: y_2, maxChars: Int): w1.f_2 {
            val text = value.a_2
            val selection = value.b
            return text.subSequence(Math.max(0, I_2.e(selection) - maxChars), I_2.e(selection))
        }

        // Walks text.q0 in index order and stops at the first entry whose a_2 is a w1.l_2 and
        // whose b and c bounds satisfy w1.g_2.c together with 0 and the text length. A null list,
        // an empty list or no matching entry all give false.
        @JvmStatic
        fun hasLinkAnnotations(text: w1.f_2): Boolean {
            val length = text.c.length
            val annotations = text.q0
            if (annotations != null) {
                val size = annotations.size
                for (index in 0 until size) {
                    // Every entry is cast to w1.d_2, so an entry of any other type throws
                    // ClassCastException.
                    val range = annotations[index] as w1.d_2
                    if (range.a_2 is w1.l_2 && w1.g_2.c(0, length, range.b, range.c)) {
                        return true
                    }
                }
                return false
            }
            return false
        }

        @JvmStatic
        fun horizontalScroll(modifier: O0.q_2, state: E0_2): O0.q_2 {
            // Chains onto modifier through O0.a.b with o1.l_2.t0 and a foundation.f_2 built from
            // state. This is identical to verticalScroll except for the last boolean, which is
            // false here and true there.
            return O0.a.b(modifier, o1.l_2.t0, androidx.compose.foundation.f_2(state, false, null, true, false))
        }

        // UTF-8 continuation bytes lie in [-128, -65]
        @JvmStatic
        fun isNotTrailingByte(value: Byte): Boolean {
            // The test is a signed comparison. The byte 0x80 reads as -128 and 0xBF as -65, and
            // both give false; an ASCII byte such as 65, or a lead byte such as 0xC3 read as -61,
            // gives true.
            return value > -65
        }

        @JvmStatic
        fun isUserUnlocked(context: Context): Boolean {
            // Asks the UserManager obtained by class from context for isUserUnlocked; the answer
            // concerns the user that the context runs as.
            return context.getSystemService(UserManager::class.java).isUserUnlocked
        }

        @JvmStatic
        fun getMimeSubtype(mimeType: String): String? {
            // Splits mimeType on "/" through m8.p_2.J0; a list with fewer than two entries is
            // discarded, so the method returns null.
            var parts: List<*>? = m8.p_2.J0(mimeType, arrayOf("/"), 0, 6)
            var subtype: String? = null
            if (parts!!.size <= 1) {
                parts = null
            }
            if (parts != null) {
                val part = parts[1] as String?
                if (part != null) {
                    subtype = part.lowercase(Locale.ROOT)
                }
            }
            return subtype
        }

        @JvmStatic
        fun minusKey(element: S7.g_2, key: S7.h_2): S7.i_2 {
            // Removing a key from a single element: a matching key yields S7.j_2.c, and any other
            // key returns the element itself, cast to S7.i_2.
            return if (element.key == key) S7.j_2.c else element as S7.i_2
        }

        @JvmStatic
        fun plus(element: S7.g_2, context: S7.i_2): S7.i_2 {
            val self = element as S7.i_2
            // If context is the very object S7.j_2.c (identity, !==), the element alone is the
            // result. Otherwise context is folded with the element as the starting value and
            // S7.b_2.Z as the operation, and the fold's result is cast to S7.i_2.
            return if (context !== S7.j_2.c) context.fold(self, S7.b_2.Z) as S7.i_2 else self
        }

        // Hands G.e_2.N an empty input array, the saver E0_2.i and a factory. A new z0_2(0) is
        // built and passed to composer.e0 only when composer.d(0) reports a change or composer.L()
        // returns the sentinel C0.l_2.a. Otherwise the object from composer.L() is reused. The
        // screens below apply the same sentinel test to every value they keep between passes.
        @JvmStatic
        fun rememberScrollState(composer: C0.p_2): E0_2 {
            val inputs = arrayOfNulls<Any>(0)
            val saver = E0_2.i
            val initialChanged = composer.d(0)
            var factory = composer.L()
            if (initialChanged || factory === C0.l_2.a) {
                factory = z0_2(0)
                composer.e0(factory)
            }
            return G.e_2.N(inputs, saver, factory as b8.a, composer, 0, 4) as E0_2
        }

        @JvmStatic
        fun verticalScroll(modifier: O0.q_2, state: E0_2): O0.q_2 {
            return O0.a.b(modifier, o1.l_2.t0, androidx.compose.foundation.f_2(state, false, null, true, true))
        }

        // Change bits: when bits 1 and 2 of changed are clear, composer.f(bot) sets the low bits
        // to 4 if it returns true and to 2 otherwise. With changed = 0 and f returning false,
        // dirty is 2, (2 and 3) == 2, and if composer.C() is also true the body is skipped through
        // composer.P(). Any other outcome emits v0.d_2.b with c_2.a and the body from
        // CardContentLambda(bot, 2).
        @JvmStatic
        fun BotSummaryCard(bot: BotSummary, composer: C0.p_2, changed: Int) {
            composer.W(-1675701193)
            val dirty = if ((changed and 6) == 0) (if (composer.f(bot)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.C()) {
                composer.P()
            } else {
                v0.d_2.b(
                    androidx.compose.foundation.layout.c_2.a,
                    K0.g_2.b(317220512, CardContentLambda(bot, 2), composer),
                    composer,
                    54,
                    0
                )
            }
            // This runs on both the skip path and the emit path. The stored lambda receives the
            // incoming changed, not dirty, together with bot.
            val recomposeScope = composer.u()
            if (recomposeScope != null) {
                recomposeScope.d = ItemRestartLambda(bot, changed, 1)
            }
        }

        // Uses the same change-bit test as BotSummaryCard, applied to title. The body nests a
        // column aligned by O0.b_2.A0 inside a box aligned by O0.b_2.r0 over c_2.c. In order, it
        // places an icon of size 64, a spacer of 16, the title, a spacer of 8 and the fixed
        // caption "Coming soon".
        @JvmStatic
        fun ComingSoonPlaceholder(title: String, composer: C0.p_2, changed: Int) {
            composer.W(-2055994854)
            val dirty = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.C()) {
                composer.P()
            } else {
                val companion = O0.n_2.c
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val boxPolicy = g0.p_2.e(O0.b_2.r0, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = O0.a.d(composer, fillMaxSize)
                val createNode = n1.j_2.b
                composer.Y()
                // Each node opens with composer.Y(), then calls composer.l(createNode) when
                // composer.O is true or composer.h0() otherwise. The setters for measure policy,
                // locals, hash and modifier follow in that fixed order. The hash setter runs only
                // when composer.O is true or composer.L() differs from the captured hash.
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = n1.j_2.f
                C0.d_2.V(composer, setMeasurePolicy, boxPolicy)
                val setLocals = n1.j_2.e
                C0.d_2.V(composer, setLocals, boxLocals)
                val setHash = n1.j_2.g
                if (composer.O || composer.L() != boxHash) {
                    S6.a.p(boxHash, composer, boxHash, setHash)
                }
                val setModifier = n1.j_2.d
                C0.d_2.V(composer, setModifier, boxModifier)
                val horizontalAlignment = O0.b_2.A0
                val columnPolicy = t_2.a(g0.k_2.c, horizontalAlignment, composer, 48)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = O0.a.d(composer, companion)
                composer.Y()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.h0()
                }
                C0.d_2.V(composer, setMeasurePolicy, columnPolicy)
                C0.d_2.V(composer, setLocals, columnLocals)
                if (composer.O || composer.L() != columnHash) {
                    S6.a.p(columnHash, composer, columnHash, setHash)
                }
                C0.d_2.V(composer, setModifier, columnModifier)
                val icon = v0.f_2.k()
                // Each colour read from LocalAppColors sits between composer.U with a group key
                // and composer.p(false). The keys repeat across methods for the same colour:
                // 433286851 for textMuted, -428448447 for textSecondary, -456226409 for accent and
                // 1772199781 for textPrimary.
                composer.U(433286851)
                val colorsLocal = LocalAppColors
                val mutedColor = (composer.k(colorsLocal) as AppColors).textMuted
                composer.p(false)
                y0.z0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(companion, 64f), mutedColor, composer, 432, 0)
                g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(companion, 16f))
                val typographyLocal = N2_2.a
                val titleStyle = (composer.k(typographyLocal) as M2_2).h
                composer.U(-428448447)
                val secondaryColor = (composer.k(colorsLocal) as AppColors).textSecondary
                composer.p(false)
                // dirty and 0xe forwards only the title's change bits; the caption below passes
                // the constant 6 instead.
                F2_2.b(
                    title, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, dirty and 0xe, 0, 65530
                )
                g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(companion, 8f))
                val captionStyle = (composer.k(typographyLocal) as M2_2).l
                composer.U(433286851)
                val captionColor = (composer.k(colorsLocal) as AppColors).textMuted
                composer.p(false)
                F2_2.b(
                    "Coming soon", null, captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    captionStyle, composer, 6, 0, 65530
                )
                // These two closing calls match the two composer.Y() calls above, the first ending
                // the column and the second the box; dropping or reordering one leaves the calls
                // unbalanced.
                composer.p(true)
                composer.p(true)
            }
            val recomposeScope = composer.u()
            if (recomposeScope != null) {
                recomposeScope.d = TextRestartLambda(title, changed, 2)
            }
        }

        @JvmStatic
        fun DeveloperPortalScreen(
            onBack: b8.a,
            modifier: O0.q_2?,
            viewModel: DevPortalViewModel?,
            composer: C0.p_2,
            changed: Int
        ) {
            // Change bits: onBack sets 4 or 2 via composer.h, and the modifier slot is always
            // forced to 0x30. When the caller left bits 0x180 clear, the view model slot adds
            // 0x80, giving 0xb0. With onBack unchanged, the flags are 0x2 | 0xb0 = 0xb2, and 0xb2
            // and 0x93 = 0x92 = 146, which permits the skip.
            composer.W(2136802074)
            val dirty = if ((changed and 6) == 0) (if (composer.h(onBack)) 4 else 2) or changed else changed
            var flags = dirty or 0x30
            if ((changed and 0x180) == 0) {
                flags = dirty or 0xb0
            }
            var resolvedModifier = modifier
            var resolvedViewModel = viewModel
            if ((flags and 0x93) == 146 && composer.C()) {
                composer.P()
            } else {
                composer.R()
                val companion: O0.q_2 = O0.n_2.c
                val screenFlags: Int
                // When bit 1 of changed is set and composer.A() is false, the modifier and view
                // model passed in are kept. Otherwise both are replaced: the view model by one
                // created for the owner, and the modifier by O0.n_2.c.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.P()
                    screenFlags = flags and 0x380.inv()
                } else {
                    composer.V(1890788296)
                    // The lookup throws IllegalStateException when w2.b_2.a returns null. Extras
                    // come from owner.d() when the owner is an androidx.lifecycle.j_2, and from
                    // v2.a.Y otherwise. v0.c_2.d then builds the DevPortalViewModel from the
                    // class, the owner, the scope from D.d_2.k and those extras.
                    val owner: g0_2 = w2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val koinScope = D.d_2.k(owner, composer)
                    composer.V(1729797275)
                    val extras: H8.f_2 = if (owner is androidx.lifecycle.j_2) owner.d() else v2.a.Y
                    val created: Z_2 = v0.c_2.d(DevPortalViewModel::class.java, owner, koinScope, extras, composer)
                    composer.p(false)
                    composer.p(false)
                    resolvedViewModel = created as DevPortalViewModel
                    // 0x380.inv() clears the view model's bits, so later reads of screenFlags see
                    // only the onBack and modifier bits.
                    screenFlags = flags and 0x380.inv()
                    resolvedModifier = companion
                }
                composer.q()
                // The !! can only fail on the kept-arguments path when the caller passed a null
                // view model, because the other branch always assigns one.
                val uiState = C0.d_2.w(resolvedViewModel!!.uiState, composer)
                // The flag passed to A0.o_2.a is true while either state field is set, so
                // isLoading true with isRefreshing false still counts.
                val refreshing = (uiState.value as DevPortalState).isLoading || (uiState.value as DevPortalState).isRefreshing
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val filledModifier = resolvedModifier!!.m(fillMaxSize)
                composer.U(-320097821)
                val background = u_2.f
                composer.p(false)
                val backgroundModifier = androidx.compose.foundation.a.b(filledModifier, background, L_2.a_2)
                val boxPolicy = g0.p_2.e(O0.b_2.c, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = O0.a.d(composer, backgroundModifier)
                val createNode = n1.j_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = n1.j_2.f
                C0.d_2.V(composer, setMeasurePolicy, boxPolicy)
                val setLocals = n1.j_2.e
                C0.d_2.V(composer, setLocals, boxLocals)
                val setHash = n1.j_2.g
                if (composer.O || composer.L() != boxHash) {
                    S6.a.p(boxHash, composer, boxHash, setHash)
                }
                val setModifier = n1.j_2.d
                C0.d_2.V(composer, setModifier, boxModifier)
                val columnPolicy = t_2.a(g0.k_2.c, O0.b_2.z0, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = O0.a.d(composer, fillMaxSize)
                composer.Y()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.h0()
                }
                C0.d_2.V(composer, setMeasurePolicy, columnPolicy)
                C0.d_2.V(composer, setLocals, columnLocals)
                if (composer.O || composer.L() != columnHash) {
                    S6.a.p(columnHash, composer, columnHash, setHash)
                }
                C0.d_2.V(composer, setModifier, columnModifier)
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                val spacing = 8f
                val rowModifier = androidx.compose.foundation.layout.a.k(fillMaxWidth, spacing, 12f)
                val verticalAlignment = O0.b_2.x0
                val rowPolicy = i0_2.b(g0.k_2.a, verticalAlignment, composer, 48)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowNodeModifier = O0.a.d(composer, rowModifier)
                composer.Y()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.h0()
                }
                C0.d_2.V(composer, setMeasurePolicy, rowPolicy)
                C0.d_2.V(composer, setLocals, rowLocals)
                if (composer.O || composer.L() != rowHash) {
                    S6.a.p(rowHash, composer, rowHash, setHash)
                }
                C0.d_2.V(composer, setModifier, rowNodeModifier)
                d1_2.f(onBack, null, false, null, null, DevPortalComposables.backIcon, composer, (screenFlags and 0xe) or 0x30000, 30)
                // The Filled.Code icon is cached in c9.b_2.f, a field outside this class. The
                // first call that finds it null builds the icon and stores it, and later calls
                // read it back.
                var codeIcon = c9.b_2.f
                if (codeIcon == null) {
                    val builder = b1.e_2("Filled.Code", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = T_2(u_2.b)
                    val path = K8.o_2(1)
                    path.m(9.4f, 16.6f)
                    path.k(4.8f, 12.0f)
                    path.l(4.6f, -4.6f)
                    path.k(8.0f, 6.0f)
                    path.l(-6.0f, 6.0f)
                    path.l(6.0f, 6.0f)
                    path.l(1.4f, -1.4f)
                    path.e()
                    path.m(14.6f, 16.6f)
                    path.l(4.6f, -4.6f)
                    path.l(-4.6f, -4.6f)
                    path.k(16.0f, 6.0f)
                    path.l(6.0f, 6.0f)
                    path.l(-6.0f, 6.0f)
                    path.l(-1.4f, -1.4f)
                    path.e()
                    b1.e_2.a(builder, path.a, 0, fill)
                    codeIcon = builder.b()
                    c9.b_2.f = codeIcon
                }
                composer.U(-456226409)
                val colorsLocal = LocalAppColors
                val accent = (composer.k(colorsLocal) as AppColors).accent
                composer.p(false)
                y0.z0_2.b(codeIcon, null, androidx.compose.foundation.layout.c_2.k(companion, 24f), accent, composer, 432, 0)
                g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(companion, spacing))
                composer.U(1772199781)
                val titleColor = (composer.k(colorsLocal) as AppColors).textPrimary
                composer.p(false)
                F2_2.b(
                    "Developer Portal", null, titleColor, h5.a.y(20), null, m.s0, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199686, 0, 131026
                )
                composer.p(true)
                composer.U(291976411)
                // The bound loadAll reference is rebuilt when composer.h(resolvedViewModel)
                // reports a change or the slot holds the sentinel, so a different view model gets
                // a reference bound to itself.
                val viewModelChanged = composer.h(resolvedViewModel)
                var rememberedLoadAll = composer.L()
                if (viewModelChanged || rememberedLoadAll === C0.l_2.a) {
                    val reference = FunctionReferenceLambda(0, resolvedViewModel, DevPortalViewModel::class.java, "loadAll", "loadAll()V", 0, 9)
                    composer.e0(reference)
                    rememberedLoadAll = reference
                }
                val loadAll = rememberedLoadAll as i8.g_2
                composer.p(false)
                // A0.o_2.a receives refreshing and the kept loadAll reference first; the content
                // lambda gets the whole uiState holder rather than its current value.
                A0.o_2.a(
                    refreshing, loadAll as b8.a, fillMaxSize, null, null, null,
                    K0.g_2.b(1368875908, StateContentLambda(uiState, 3), composer), composer, 1573248
                )
                composer.p(true)
                composer.p(true)
            }
            val recomposeScope = composer.u()
            if (recomposeScope != null) {
                // Unlike the card methods, the stored lambda captures the resolved modifier and
                // view model rather than the parameters as they arrived.
                recomposeScope.d = ScreenRestartLambda(onBack, resolvedModifier, resolvedViewModel, changed, 2)
            }
        }

        // Same skip test and card wrapper as BotSummaryCard, with text as the tracked argument and
        // TextCardContent(text, 0) as the body; TextRestartLambda gets 0 here where
        // ComingSoonPlaceholder passes 2.
        @JvmStatic
        fun MessageCard(text: String, composer: C0.p_2, changed: Int) {
            composer.W(1112881611)
            val dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.C()) {
                composer.P()
            } else {
                v0.d_2.b(
                    androidx.compose.foundation.layout.c_2.a,
                    K0.g_2.b(1879200372, TextCardContent(text, 0), composer),
                    composer,
                    54,
                    0
                )
            }
            val recomposeScope = composer.u()
            if (recomposeScope != null) {
                recomposeScope.d = TextRestartLambda(text, changed, 0)
            }
        }

        @JvmStatic
        fun FriendsScreen(
            title: String,
            initialPage: Int,
            onBack: b8.a,
            onUserClick: b8.l_2,
            modifier: O0.q_2?,
            composer: C0.p_2,
            changed: Int
        ) {
            // Change bits: title sets 4 or 2, initialPage sets 32 or 16 via composer.d, onBack
            // sets 256 or 128, and the modifier slot is forced to 0x6000; onUserClick contributes
            // no bits. With all three unchanged, 0x2 | 0x10 | 0x80 | 0x6000 = 0x6092, and 0x6092
            // and 0x2093 = 0x2092 = 8338, so composer.C() decides the skip.
            composer.W(505537108)
            var dirty = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(initialPage)) 32 else 16)
            }
            val flags = (if ((changed and 0x180) == 0) dirty or (if (composer.h(onBack)) 256 else 128) else dirty) or 0x6000
            val resolvedModifier: O0.q_2?
            if ((flags and 0x2093) == 8338 && composer.C()) {
                composer.P()
                resolvedModifier = modifier
            } else {
                val companion = O0.n_2.c
                composer.U(374363227)
                var rememberedPageCount = composer.L()
                val empty = C0.l_2.a
                // PageCountLambda(5) is created only the first time the slot holds the sentinel;
                // it has no change key, so it is never rebuilt here.
                if (rememberedPageCount === empty) {
                    rememberedPageCount = PageCountLambda(5)
                    composer.e0(rememberedPageCount)
                }
                val pageCount = rememberedPageCount as b8.a
                composer.p(false)
                // (flags shr 3) and 0xe moves initialPage's bits from 0x30 down to the first slot,
                // so 0x20 becomes 0x4 and 0x10 becomes 0x2; 0x180 is ORed in as a constant.
                val pagerState = k0.J_2.b(initialPage, ((flags shr 3) and 0xe) or 0x180, 2, composer, pageCount)
                var scopeHolder = composer.L()
                // The scope from C0.d_2.A(composer) is wrapped in a z_2 that is stored once. Later
                // passes reuse that z_2 and read its c field, and TabsLambda receives the
                // resulting scope along with the pager state.
                if (scopeHolder === empty) {
                    val compositionScope = C0.d_2.A(composer)
                    val holder = z_2(compositionScope)
                    composer.e0(holder)
                    scopeHolder = holder
                }
                val coroutineScope = (scopeHolder as z_2).c
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val columnModifier = g0.c_2.i(fillMaxSize)
                val columnPolicy = t_2.a(g0.k_2.c, O0.b_2.z0, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnNodeModifier = O0.a.d(composer, columnModifier)
                val createNode = n1.j_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.h0()
                }
                C0.d_2.V(composer, n1.j_2.f, columnPolicy)
                C0.d_2.V(composer, n1.j_2.e, columnLocals)
                val setHash = n1.j_2.g
                if (composer.O || composer.L() != columnHash) {
                    S6.a.p(columnHash, composer, columnHash, setHash)
                }
                C0.d_2.V(composer, n1.j_2.d, columnNodeModifier)
                val titleContent = K0.g_2.b(-1865630110, TitleLambda(title, 1), composer)
                val navigationIcon = K0.g_2.b(-1867464476, NavigationIconLambda(onBack, 3), composer)
                val transparent = u_2.f
                // The top bar colours come from L2_2.a with the colour u_2.f, and the same value
                // is reused as the tab row's third argument.
                y0.t_2.b(titleContent, null, navigationIcon, null, 0.0f, null, L2_2.a(transparent, composer), composer, 390)
                // pagerState.j() is read again on every pass and goes to q2_2.c as its first
                // argument.
                val currentPage = pagerState.j()
                composer.U(-456226409)
                val accent = (composer.k(LocalAppColors) as AppColors).accent
                composer.p(false)
                q2_2.c(
                    currentPage, null, transparent, accent,
                    K0.g_2.b(-1955503866, TabIndicatorLambda(pagerState, 0), composer), null,
                    K0.g_2.b(-1911525626, TabsLambda(pagerState, 1, coroutineScope), composer), composer, 1597824
                )
                // Every page is drawn through the shared FriendsComposables.pageContent, with
                // fillMaxSize as the pager's modifier.
                c9.b_2.j(
                    pagerState, fillMaxSize, null, null, 0, 0.0f, null, null, false, false, null, null, null,
                    FriendsComposables.pageContent, composer, 48, 3072
                )
                composer.p(true)
                // Only the emit path replaces the modifier with O0.n_2.c; the skip path keeps the
                // caller's.
                resolvedModifier = companion
            }
            val recomposeScope = composer.u()
            if (recomposeScope != null) {
                recomposeScope.d = FriendsRestartLambda(title, initialPage, onBack, onUserClick, resolvedModifier, changed)
            }
        }

        @JvmStatic
        fun GifThumbnail(gif: GifData, onClick: b8.a, composer: C0.p_2, changed: Int) {
            // Change bits: gif sets 4 or 2 via composer.f, and onClick sets 32 or 16 via
            // composer.h. The skip mask is 0x13, so both unchanged gives 0x2 | 0x10 = 0x12 = 18.
            composer.W(-1814148119)
            val dirty = if ((changed and 6) == 0) (if (composer.f(gif)) 4 else 2) or changed else changed
            if (((if ((changed and 0x30) == 0) dirty or (if (composer.h(onClick)) 32 else 16) else dirty) and 0x13) == 18 && composer.C()) {
                composer.P()
            } else {
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                // The modifier chain is built from the inside out. It starts with a.d(O0.n_2.c,
                // 1.0f), then d4.q_2.j with n0.e_2.a(8f), then a surfaceVariant background via
                // foundation.a.b, and finally foundation.a.f with onClick; each step wraps the
                // earlier ones.
                val clipped = d4.q_2.j(androidx.compose.foundation.layout.a.d(O0.n_2.c, 1.0f), n0.e_2.a(8f))
                composer.U(-1166335261)
                val cardColor = (composer.k(LocalAppColors) as AppColors).surfaceVariant
                composer.p(false)
                val clickableModifier = androidx.compose.foundation.a.f(
                    androidx.compose.foundation.a.b(clipped, cardColor, L_2.a_2), false, null, onClick, 7
                )
                val boxPolicy = g0.p_2.e(O0.b_2.c, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = O0.a.d(composer, clickableModifier)
                val createNode = n1.j_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.h0()
                }
                C0.d_2.V(composer, n1.j_2.f, boxPolicy)
                C0.d_2.V(composer, n1.j_2.e, boxLocals)
                val setHash = n1.j_2.g
                if (composer.O || composer.L() != boxHash) {
                    S6.a.p(boxHash, composer, boxHash, setHash)
                }
                C0.d_2.V(composer, n1.j_2.d, boxModifier)
                // Before a() produces the request, the builder gets gif.url as c, the decoder
                // chosen by platform version as f, and E4.a(100) as h.
                val requestBuilder = B4.h_2(context)
                requestBuilder.c = gif.url
                // Animated image decoder differs by platform version
                requestBuilder.f = if (Build.VERSION.SDK_INT >= 28) s4.u_2() else s_2()
                requestBuilder.h = E4.a(100)
                val request = requestBuilder.a()
                val contentScale = l1.i_2.a
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                // gif.title goes in the second argument next to the request; the image spans c_2.c
                // and uses l1.i_2.a as its content scale.
                r4.p_2.b(request, gif.title, fillMaxSize, contentScale, composer, 1573248)
                composer.p(true)
            }
            val recomposeScope = composer.u()
            if (recomposeScope != null) {
                recomposeScope.d = RestartLambda(gif, onClick, changed, 27)
            }
        }

        @JvmStatic
        fun GifPicker(
            apiKey: String,
            onGifSelected: b8.l_2,
            onClose: b8.a,
            modifier: O0.q_2?,
            composer: C0.p_2,
            changed: Int
        ) {
            // Change bits: apiKey sets 4 or 2 via composer.f, onGifSelected sets 32 or 16, onClose
            // sets 256 or 128, and the modifier slot is forced to 0xc00. All unchanged gives
            // 0xc92, and 0xc92 and 0x493 = 0x492 = 1170, which lets composer.C() decide the skip.
            composer.W(727584515)
            var dirty = if ((changed and 6) == 0) (if (composer.f(apiKey)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onGifSelected)) 32 else 16)
            }
            val resolvedModifier: O0.q_2?
            val flags = (if ((changed and 0x180) == 0) dirty or (if (composer.h(onClose)) 256 else 128) else dirty) or 0xc00
            if ((flags and 0x493) == 1170 && composer.C()) {
                composer.P()
                resolvedModifier = modifier
            } else {
                val companion = O0.n_2.c
                var scopeHolder = composer.L()
                val empty = C0.l_2.a
                if (scopeHolder === empty) {
                    val compositionScope = C0.d_2.A(composer)
                    val holder = z_2(compositionScope)
                    composer.e0(holder)
                    scopeHolder = holder
                }
                val coroutineScope = (scopeHolder as z_2).c
                composer.U(-129459961)
                // Five holders are created through C0.d_2.N with policy Y_2.s0, each only when its
                // slot returns the sentinel: query "", the gif list P7.v_2.c, loading true, error
                // null and pending search null. Once created, they are reused on every later pass.
                var rememberedQuery = composer.L()
                val policy = Y_2.s0
                if (rememberedQuery === empty) {
                    rememberedQuery = C0.d_2.N("", policy)
                    composer.e0(rememberedQuery)
                }
                val query = rememberedQuery as e0_2
                var rememberedGifs = F_2.k(-129458497, composer, false)
                if (rememberedGifs === empty) {
                    rememberedGifs = C0.d_2.N(P7.v_2.c, policy)
                    composer.e0(rememberedGifs)
                }
                val gifs = rememberedGifs as e0_2
                var rememberedLoading = F_2.k(-129456151, composer, false)
                if (rememberedLoading === empty) {
                    rememberedLoading = C0.d_2.N(true, policy)
                    composer.e0(rememberedLoading)
                }
                val isLoading = rememberedLoading as e0_2
                var rememberedError = F_2.k(-129454606, composer, false)
                if (rememberedError === empty) {
                    rememberedError = C0.d_2.N(null, policy)
                    composer.e0(rememberedError)
                }
                val errorState = rememberedError as e0_2
                var rememberedSearch = F_2.k(-129452657, composer, false)
                if (rememberedSearch === empty) {
                    rememberedSearch = C0.d_2.N(null, policy)
                    composer.e0(rememberedSearch)
                }
                val pendingSearch = rememberedSearch as e0_2
                var rememberedRepository = F_2.k(-129450678, composer, false)
                if (rememberedRepository === empty) {
                    // The sentinel is the only check here, so the repository keeps the apiKey from
                    // its first creation, and a different apiKey on a later call does not reach
                    // it.
                    rememberedRepository = KlipyRepository(apiKey)
                    composer.e0(rememberedRepository)
                }
                val repository = rememberedRepository as KlipyRepository
                composer.p(false)
                val unit = O7.A_2.a
                composer.U(-129447406)
                val repositoryChanged = composer.h(repository)
                var rememberedFetch = composer.L()
                // FetchItemsCoroutine is rebuilt only when composer.h(repository) reports a
                // change; it receives the repository and the loading, list and error holders.
                if (repositoryChanged || rememberedFetch === empty) {
                    rememberedFetch = FetchItemsCoroutine(repository, isLoading, gifs, errorState, null)
                    composer.e0(rememberedFetch)
                }
                val fetchEffect = rememberedFetch as b8.p_2
                composer.p(false)
                // The fetch effect gets O7.A_2.a as its key, a value that is the same on every
                // pass. The search effect below gets the current query string instead, so only its
                // key changes when the text changes.
                C0.d_2.f(composer, fetchEffect, unit)
                val currentQuery = query.value as String
                composer.U(-129440921)
                // or does not short-circuit, so both composer.h calls run on every pass, and
                // SearchCoroutine is rebuilt when either reports a change.
                val searchInputsChanged = composer.h(coroutineScope) or composer.h(repository)
                var rememberedSearchEffect = composer.L()
                if (searchInputsChanged || rememberedSearchEffect === empty) {
                    rememberedSearchEffect = SearchCoroutine(coroutineScope, pendingSearch, query, repository, isLoading, gifs, errorState, null)
                    composer.e0(rememberedSearchEffect)
                }
                val searchEffect = rememberedSearchEffect as b8.p_2
                composer.p(false)
                C0.d_2.f(composer, searchEffect, currentQuery)
                // The surface modifier is c_2.f applied to c_2.a with 350, and both radii of the
                // shape are 16. GifPickerContent receives the holders themselves rather than their
                // current values.
                val pickerModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a, 350f)
                val cornerRadius = 16f
                val shape = n0.e_2.b(cornerRadius, cornerRadius)
                composer.U(179311767)
                val surfaceColor = (composer.k(LocalAppColors) as AppColors).surface
                composer.p(false)
                O1_2.a(
                    pickerModifier, shape, surfaceColor, 0L, 0.0f, 8f, null,
                    K0.g_2.b(1718478686, GifPickerContent(query, onClose, onGifSelected, isLoading, errorState, gifs), composer),
                    composer, 12779520, 88
                )
                resolvedModifier = companion
            }
            val recomposeScope = composer.u()
            if (recomposeScope != null) {
                recomposeScope.d = GifPickerRestartLambda(apiKey, onGifSelected, onClose, resolvedModifier, changed)
            }
        }

        @JvmStatic
        fun HashtagFeedScreen(
            hashtag: String,
            onPostClick: b8.l_2,
            onUserClick: b8.l_2,
            onBack: b8.a,
            modifier: O0.q_2?,
            viewModel: HashtagFeedViewModel?,
            composer: C0.p_2,
            changed: Int
        ) {
            // Change bits: hashtag sets 4 or 2, onPostClick 32 or 16, onUserClick 256 or 128 and
            // onBack 2048 or 1024. The modifier slot adds 0x6000, and when bits 0x30000 were left
            // clear the view model adds 0x10000. All unchanged gives 0x492 | 0x16000 = 0x16492,
            // and 0x16492 and 0x12493 = 0x12492 = 74898, the skip value.
            composer.W(-258852730)
            var dirty = if ((changed and 6) == 0) (if (composer.f(hashtag)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onPostClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onUserClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onBack)) 2048 else 1024)
            }
            var flags = dirty or 0x6000
            if ((changed and 0x30000) == 0) {
                flags = 0x16000 or dirty
            }
            var resolvedModifier = modifier
            var resolvedViewModel = viewModel
            if ((0x12493 and flags) == 74898 && composer.C()) {
                composer.P()
            } else {
                composer.R()
                val screenFlags: Int
                // Resolves the view model the same way as DeveloperPortalScreen; here
                // 0x70000.inv() clears the view model's bits.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.P()
                    screenFlags = flags and 0x70000.inv()
                } else {
                    resolvedModifier = O0.n_2.c
                    composer.V(1890788296)
                    val owner: g0_2 = w2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val koinScope = D.d_2.k(owner, composer)
                    composer.V(1729797275)
                    val extras: H8.f_2 = if (owner is androidx.lifecycle.j_2) owner.d() else v2.a.Y
                    val created: Z_2 = v0.c_2.d(HashtagFeedViewModel::class.java, owner, koinScope, extras, composer)
                    composer.p(false)
                    composer.p(false)
                    resolvedViewModel = created as HashtagFeedViewModel
                    screenFlags = flags and 0x70000.inv()
                }
                composer.q()
                val uiState = C0.d_2.w(resolvedViewModel!!.uiState, composer)
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                composer.U(1308914218)
                // (screenFlags and 0xe) == 4 holds when the hashtag bits report a change. Either
                // that or a changed view model rebuilds HashtagSyncCoroutine, and the effect is
                // handed hashtag as its key.
                val hashtagChanged = ((screenFlags and 0xe) == 4) or composer.h(resolvedViewModel)
                var rememberedSync = composer.L()
                val empty = C0.l_2.a
                if (hashtagChanged || rememberedSync === empty) {
                    rememberedSync = HashtagSyncCoroutine(resolvedViewModel, hashtag, null)
                    composer.e0(rememberedSync)
                }
                val syncEffect = rememberedSync as b8.p_2
                composer.p(false)
                C0.d_2.f(composer, syncEffect, hashtag)
                val listState = h0.A_2.a(composer)
                composer.U(1308917831)
                // LoadMoreCoroutine captures listState, the uiState holder and the view model. It
                // is rebuilt when any of the three comparisons reports a change, all three of
                // which run because or does not short-circuit, and the effect gets listState as
                // its key.
                val listInputsChanged = composer.f(listState) or composer.f(uiState) or composer.h(resolvedViewModel)
                var rememberedLoadMore = composer.L()
                if (listInputsChanged || rememberedLoadMore === empty) {
                    rememberedLoadMore = LoadMoreCoroutine(listState, uiState, resolvedViewModel, null)
                    composer.e0(rememberedLoadMore)
                }
                val loadMoreEffect = rememberedLoadMore as b8.p_2
                composer.p(false)
                C0.d_2.f(composer, loadMoreEffect, listState)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val filledModifier = resolvedModifier!!.m(fillMaxSize)
                val columnPolicy = t_2.a(g0.k_2.c, O0.b_2.z0, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = O0.a.d(composer, filledModifier)
                val createNode = n1.j_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = n1.j_2.f
                C0.d_2.V(composer, setMeasurePolicy, columnPolicy)
                val setLocals = n1.j_2.e
                C0.d_2.V(composer, setLocals, columnLocals)
                val setHash = n1.j_2.g
                if (composer.O || composer.L() != columnHash) {
                    S6.a.p(columnHash, composer, columnHash, setHash)
                }
                val setModifier = n1.j_2.d
                C0.d_2.V(composer, setModifier, columnModifier)
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                val spacing = 8f
                val rowModifier = androidx.compose.foundation.layout.a.k(fillMaxWidth, spacing, 12f)
                val verticalAlignment = O0.b_2.x0
                val rowPolicy = i0_2.b(g0.k_2.a, verticalAlignment, composer, 48)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowNodeModifier = O0.a.d(composer, rowModifier)
                composer.Y()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.h0()
                }
                C0.d_2.V(composer, setMeasurePolicy, rowPolicy)
                C0.d_2.V(composer, setLocals, rowLocals)
                if (composer.O || composer.L() != rowHash) {
                    S6.a.p(rowHash, composer, rowHash, setHash)
                }
                C0.d_2.V(composer, setModifier, rowNodeModifier)
                // (screenFlags shr 9) and 0xe moves onBack's bits from 0xc00 down to the first
                // slot, so 0x800 becomes 0x4.
                d1_2.f(onBack, null, false, null, null, HashtagFeedComposables.backIcon, composer, ((screenFlags shr 9) and 0xe) or 0x30000, 30)
                val title = "#$hashtag"
                val titleStyle = (composer.k(N2_2.a) as M2_2).f
                composer.U(1772199781)
                val colorsLocal = LocalAppColors
                val titleColor = (composer.k(colorsLocal) as AppColors).textPrimary
                composer.p(false)
                F2_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
                composer.p(true)
                // Three mutually exclusive layouts follow. If loading with no posts, b1_2.a is
                // shown in the accent colour; with no posts and no loading, the empty message
                // appears; anything else shows the list. For example, isLoading true with 20 posts
                // takes the list branch, so the list stays visible while more posts load.
                val loading = (uiState.value as HashtagFeedUiState).isLoading
                val center = O0.b_2.r0
                if (loading && (uiState.value as HashtagFeedUiState).posts.isEmpty()) {
                    // Each branch has its own group key in composer.U and ends with
                    // composer.p(false); the two box branches first close their box with
                    // composer.p(true).
                    composer.U(733563307)
                    val boxPolicy = g0.p_2.e(center, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = O0.a.d(composer, fillMaxSize)
                    composer.Y()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.h0()
                    }
                    C0.d_2.V(composer, setMeasurePolicy, boxPolicy)
                    C0.d_2.V(composer, setLocals, boxLocals)
                    if (composer.O || composer.L() != boxHash) {
                        S6.a.p(boxHash, composer, boxHash, setHash)
                    }
                    C0.d_2.V(composer, setModifier, boxModifier)
                    composer.U(-456226409)
                    val accent = (composer.k(colorsLocal) as AppColors).accent
                    composer.p(false)
                    b1_2.a(null, accent, 0.0f, 0L, 0, composer, 0, 29)
                    composer.p(true)
                    composer.p(false)
                } else if ((uiState.value as HashtagFeedUiState).posts.isEmpty()) {
                    composer.U(733737341)
                    val boxPolicy = g0.p_2.e(center, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = O0.a.d(composer, fillMaxSize)
                    composer.Y()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.h0()
                    }
                    C0.d_2.V(composer, setMeasurePolicy, boxPolicy)
                    C0.d_2.V(composer, setLocals, boxLocals)
                    if (composer.O || composer.L() != boxHash) {
                        S6.a.p(boxHash, composer, boxHash, setHash)
                    }
                    C0.d_2.V(composer, setModifier, boxModifier)
                    // The tag is inserted after a literal #, so hashtag "kotlin" gives No posts
                    // with #kotlin yet.
                    val emptyMessage = "No posts with #$hashtag yet"
                    composer.U(-428448447)
                    val secondaryColor = (composer.k(colorsLocal) as AppColors).textSecondary
                    composer.p(false)
                    F2_2.b(
                        emptyMessage, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131066
                    )
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.U(733940360)
                    val horizontalPadding = 16f
                    // Padding is 16, 8, 16, 8 and the item arrangement is g0.k_2.g(16); 8 is the
                    // same spacing the header row uses.
                    val contentPadding = g0.e0_2(horizontalPadding, spacing, horizontalPadding, spacing)
                    val arrangement = g0.k_2.g(horizontalPadding)
                    composer.U(-1500339645)
                    // The list content is rebuilt when uiState, the onPostClick bits (0x70 == 32),
                    // the context or the onUserClick bits (0x380 == 256) change. Both handlers are
                    // captured inside PostListContent, so a new handler reaches the list only
                    // through this rebuild.
                    val contentChanged = composer.f(uiState) or ((screenFlags and 0x70) == 32) or composer.h(context) or
                        ((screenFlags and 0x380) == 256)
                    var rememberedContent = composer.L()
                    if (contentChanged || rememberedContent === empty) {
                        val content = PostListContent(uiState, onPostClick, context, onUserClick, 0)
                        composer.e0(content)
                        rememberedContent = content
                    }
                    val listContent = rememberedContent as b8.l_2
                    composer.p(false)
                    // The list receives the same listState object that LoadMoreCoroutine captured,
                    // so both work on one state instance.
                    S5.b_2.h(null, listState, contentPadding, false, arrangement, null, null, false, listContent, composer, 24960, 233)
                    composer.p(false)
                }
                composer.p(true)
            }
            val recomposeScope = composer.u()
            if (recomposeScope != null) {
                // The stored lambda captures the resolved modifier and view model rather than the
                // parameters as they arrived.
                recomposeScope.d = HashtagRestartLambda(hashtag, onPostClick, onUserClick, onBack, resolvedModifier, resolvedViewModel, changed)
            }
        }

        @JvmStatic
        fun WebhookCard(item: ListMyWebhooksResponseWebhooksItem, composer: C0.p_2, changed: Int) {
            // Same structure as BotSummaryCard, but item is compared through composer.h rather
            // than composer.f, and the body and stored lambda use variants 3 and 2.
            composer.W(291587312)
            val dirty = if ((changed and 6) == 0) (if (composer.h(item)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.C()) {
                composer.P()
            } else {
                v0.d_2.b(
                    androidx.compose.foundation.layout.c_2.a,
                    K0.g_2.b(1925222361, CardContentLambda(item, 3), composer),
                    composer,
                    54,
                    0
                )
            }
            val recomposeScope = composer.u()
            if (recomposeScope != null) {
                recomposeScope.d = ItemRestartLambda(item, changed, 2)
            }
        }

        @JvmStatic
        fun setBooleanState(state: e0_2, value: Boolean) {
            // Assigns value to state.value without comparing it with the previous value.
            state.value = value
        }

        @JvmStatic
        fun SkippableItem(
            itemProvider: j0.z_2,
            saveableStateHolder: Any?,
            index: Int,
            key: Any?,
            composer: C0.p_2,
            changed: Int
        ) {
            // Change bits: itemProvider sets 4 or 2 and saveableStateHolder 32 or 16 via
            // composer.f, index sets 256 or 128 via composer.d, and key sets 2048 or 1024 via
            // composer.f. All unchanged gives 0x492, which equals 1170 after masking with 0x493,
            // the skip value. On the emit path the holder, typed Any?, is cast to L0.c_2; a null
            // holder throws NullPointerException from the cast, and any other type throws
            // ClassCastException.
            composer.W(1439843069)
            var dirty = if ((changed and 6) == 0) (if (composer.f(itemProvider)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(saveableStateHolder)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.d(index)) 256 else 128)
            }
            if (((if ((changed and 0xc00) == 0) dirty or (if (composer.f(key)) 2048 else 1024) else dirty) and 0x493) == 1170 && composer.C()) {
                composer.P()
            } else {
                (saveableStateHolder as L0.c_2).c(key, K0.g_2.b(980966366, w_2(index, itemProvider, key), composer), composer, 48)
            }
            val recomposeScope = composer.u()
            if (recomposeScope != null) {
                // L1.k_2 receives the four arguments and the incoming changed, the same pattern
                // the other methods follow with their own lambdas.
                recomposeScope.d = L1.k_2(itemProvider, saveableStateHolder, index, key, changed)
            }
        }

        @JvmStatic
        fun getFloat(key: String, json: kotlinx.serialization.json.c_2): Float? {
            // Returns a Float only for a d_2 element whose c() is non-null and passes m8.o_2.a.c.
            // A missing key, another element type, a null c() or a failed parse all leave result
            // at null.
            val element = json[key]
            var result: Float? = null
            val primitive = if (element is kotlinx.serialization.json.d_2) element else null
            if (primitive != null) {
                val content = primitive.c()
                if (content != null) {
                    try {
                        if (m8.o_2.a.c(content)) {
                            result = content.toFloat()
                        }
                    } catch (e: NumberFormatException) {
                        // not a number: fall through to null
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun getInt(key: String, json: kotlinx.serialization.json.c_2): Int? {
            // Filters the same way as getFloat, then returns whatever m8.w_2.f0 gives for the
            // content, null included, with no exception handling of its own.
            val element = json[key]
            var result: Int? = null
            val primitive = if (element is kotlinx.serialization.json.d_2) element else null
            if (primitive != null) {
                val content = primitive.c()
                if (content != null) {
                    result = m8.w_2.f0(content)
                }
            }
            return result
        }

        @JvmStatic
        fun getString(key: String, json: kotlinx.serialization.json.c_2): String? {
            // The first pass returns c() only when e() is true on the primitive.
            val element = json[key]
            var result: String? = null
            var primitive = if (element is kotlinx.serialization.json.d_2) element else null
            if (primitive != null) {
                // prefer a quoted string value
                if (!primitive.e()) {
                    primitive = null
                }
                if (primitive != null) {
                    val content = primitive.c()
                    if (content != null) {
                        return content
                    }
                }
            }
            // Reached when the first pass returned nothing: the key is missing, the element is not
            // a d_2, e() was false or c() was null. The key is read again, and c() of any d_2
            // element is returned, null included.
            val fallbackElement = json[key]
            val fallback = if (fallbackElement is kotlinx.serialization.json.d_2) fallbackElement else null
            if (fallback != null) {
                result = fallback.c()
            }
            return result
        }

        @JvmStatic
        fun asListenableFuture(deferred: p8.K_2): N1.l_2 {
            // Wraps the deferred through C.f_2 with 10 and the label
            // "Deferred.asListenableFuture", then passes the result to P7.o_2.X.
            return P7.o_2.X(C.f_2(deferred, 10, "Deferred.asListenableFuture"))
        }

        @JvmStatic
        fun checkArgument(message: String?, condition: Boolean) {
            if (!condition) {
                // message.toString() turns a null message into the text "null" instead of leaving
                // the exception without one.
                throw IllegalArgumentException(message.toString())
            }
        }

        @JvmStatic
        fun checkArgument(condition: Boolean) {
            if (!condition) {
                // Throws with no message at all, unlike the two-argument overload.
                throw IllegalArgumentException()
            }
        }

        // Both bounds are inclusive, so min and max themselves pass. With min 0, max 10 and name
        // "count", 11 throws count is out of range of [0, 10] (too high), and a null name prints
        // as null. The low check runs first, so when min > max any value below min reports too
        // low.
        @JvmStatic
        fun checkInRange(value: Int, min: Int, max: Int, name: String?) {
            if (value < min) {
                val message = "$name is out of range of [$min, $max] (too low)"
                throw IllegalArgumentException(message)
            }
            if (value > max) {
                val message = "$name is out of range of [$min, $max] (too high)"
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNotNull(reference: Any?, message: String?) {
            if (reference == null) {
                // As in checkArgument, a null message becomes the text "null".
                throw NullPointerException(message.toString())
            }
        }

        @JvmStatic
        fun checkState(message: String?, condition: Boolean) {
            if (!condition) {
                // Unlike the other checks, the message goes to the exception unchanged, so a null
                // message stays null.
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun composable(
            builder: H3.G_2,
            route: String,
            arguments: List<H3.e_2>?,
            enterTransition: b8.l_2?,
            exitTransition: b8.l_2?,
            content: K0.b_2,
            mask: Int
        ) {
            // Registers one destination on builder. Mask bit 2 replaces arguments with P7.v_2.c,
            // bit 8 drops enterTransition and bit 16 drops exitTransition; bits 1 and 4 are not
            // read. The destination is built from the navigator, route and content, finished with
            // a(), and appended to builder.h.
            val noDeepLinks = P7.v_2.c
            var namedArguments = arguments
            var enter = enterTransition
            var exit = exitTransition
            if ((mask and 2) != 0) {
                @Suppress("UNCHECKED_CAST")
                namedArguments = noDeepLinks as List<H3.e_2>
            }
            if ((mask and 8) != 0) {
                enter = null
            }
            if ((mask and 0x10) != 0) {
                exit = null
            }
            val navigatorProvider = builder.f
            // The navigator is looked up from builder.f by the I3.i_2 class and cast back to
            // I3.i_2.
            val navigator = navigatorProvider.b(app.ui.marketplace.L_2.K(I3.i_2::class.java)) as I3.i_2
            val destination = I3.j_2(navigator, route, content)
            // namedArguments!! throws NullPointerException when arguments is null and mask bit 2
            // is clear. Arguments are stored by name in destination.c, so a repeated name keeps
            // the last value.
            for (argument in namedArguments!!) {
                val name = argument.a
                val navArgument = argument.b
                @Suppress("UNCHECKED_CAST")
                (destination.c as LinkedHashMap<String, H3.g_2>).put(name, navArgument)
            }
            @Suppress("UNCHECKED_CAST")
            for (deepLink in noDeepLinks as Iterable<H3.z_2>) {
                @Suppress("UNCHECKED_CAST")
                (destination.e as ArrayList<H3.z_2>).add(deepLink)
            }
            // enter is written to both h and j, exit to both i and k, and l is cleared.
            destination.h = enter
            destination.i = exit
            destination.j = enter
            destination.k = exit
            destination.l = null
            builder.h.add(destination.a())
        }

        // Each pair of characters becomes one byte, high digit first, and Character.digit with
        // radix 16 accepts both cases. "0aFF" gives 0 * 16 + 10 = 10 and 15 * 16 + 15 = 255, which
        // is stored as the byte -1; an empty string yields an empty array.
        @JvmStatic
        fun hexToBytes(hex: String): ByteArray {
            // This check runs before any parsing, so a trailing unpaired character is never read.
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Expected a string of even length")
            }
            val size = hex.length / 2
            val bytes = ByteArray(size)
            for (index in 0 until size) {
                val offset = index * 2
                val high = Character.digit(hex[offset], 16)
                val low = Character.digit(hex[offset + 1], 16)
                // Character.digit also accepts non-ASCII digit characters, which pass this check
                // the same as their ASCII forms.
                if (high == -1 || low == -1) {
                    throw IllegalArgumentException("input is not hexadecimal")
                }
                // high * 16 + low is at most 255, and toByte keeps the low 8 bits, so values above
                // 127 come out negative.
                bytes[index] = (high * 16 + low).toByte()
            }
            return bytes
        }

        // Deletes everything below the directory, keeping the first failure and rethrowing it at the end
        @JvmStatic
        fun deleteContents(fileSystem: Z8.q_2, directory: B_2) {
            // A FileNotFoundException from fileSystem.f(directory) ends the call with nothing
            // deleted and nothing thrown.
            val children: List<B_2> = try {
                fileSystem.f(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            var firstError: IOException? = null
            for (child in children) {
                try {
                    // When g(child).b is true, the recursive call clears the child's contents
                    // before c(child) runs. If the recursive call throws, c(child) is skipped for
                    // that child, and the loop moves on to the next sibling.
                    if (fileSystem.g(child).b) {
                        deleteContents(fileSystem, child)
                    }
                    fileSystem.c(child)
                } catch (e: IOException) {
                    // Only the first IOException is kept; later ones are dropped, and every
                    // sibling has still been attempted by the time it is rethrown.
                    if (firstError == null) {
                        firstError = e
                    }
                }
            }
            if (firstError != null) {
                throw firstError
            }
        }

        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            // Sized at two characters per byte, because each byte always produces exactly two
            // characters.
            val builder = StringBuilder(bytes.size * 2)
            for (value in bytes) {
                // and 0xff maps the signed byte to 0..255 before it is split into two lowercase
                // digits. The byte -1 becomes 255, written ff, and 10 is written 0a. The output
                // always has even length, so hexToBytes accepts it and returns the same bytes.
                val unsigned = value.toInt() and 0xff
                builder.append("0123456789abcdef"[unsigned / 16])
                builder.append("0123456789abcdef"[unsigned % 16])
            }
            return builder.toString()
        }
    }
}
