/*
 * Draws small parts of forum screens, picked by type: a Retry, Cancel, Load more or Load more
 * replies text, or a spacer sized 80f or 8f. Text colour comes from the ThemeColors read through
 * ThemeDefaults.LocalThemeColors. Action labels use accentPrimary and Cancel uses textSecondary.
 * The companion holds one shared instance for each type from 0 to 9.
 */
package app.actions

import app.theme.ThemeColors
import app.theme.ThemeDefaults
import y0.F2_2

/** Text button labels and list spacers of the forum screens; [type] picks which one. */
class ForumButtonContent(@JvmField val type: Int) : (Any?, Any?, Any?) -> Any? {
    override operator fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composer1 = composer as C0.p_2
        val changedFlags = (changed as Number).toInt()
        when (type) {
            0, 3, 7 -> {
                // Drawing is skipped when changed's bits 0x11 equal 16 and composer1.C() is true;
                // changed = 16 skips, while 17 or 0 draws.
                if ((changedFlags and 0x11) == 16 && composer1.C()) {
                    composer1.P()
                } else {
                    composer1.U(-456226409)
                    // The colour is read through composer1.k on every drawing call, between the
                    // U(-456226409) and p(false) calls.
                    val color = (composer1.k(ThemeDefaults.LocalThemeColors) as ThemeColors).accentPrimary
                    composer1.p(false)
                    F2_2.b(
                        "Retry", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer1, 6, 0, 131066
                    )
                }
                return Unit
            }

            1, 5 -> {
                // Types 1 and 5 draw the same 80f spacer from O0.n_2.c.
                if ((changedFlags and 0x11) == 16 && composer1.C()) composer1.P() else g0.c_2.a(composer1, androidx.compose.foundation.layout.c_2.f(O0.n_2.c, 80f))
                return Unit
            }

            2, 6 -> {
                if ((changedFlags and 0x11) == 16 && composer1.C()) composer1.P() else {
                    composer1.U(-428448447)
                    // Cancel takes textSecondary instead of accentPrimary, which sets it apart
                    // from the action labels.
                    val color = (composer1.k(ThemeDefaults.LocalThemeColors) as ThemeColors).textSecondary
                    composer1.p(false)
                    F2_2.b(
                        "Cancel", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer1, 6, 0, 131066
                    )
                }
                return Unit
            }

            4 -> {
                if ((changedFlags and 0x11) == 16 && composer1.C()) composer1.P() else {
                    // Uses the same U key, -456226409, as the Retry and Load more replies
                    // branches.
                    composer1.U(-456226409)
                    val color = (composer1.k(ThemeDefaults.LocalThemeColors) as ThemeColors).accentPrimary
                    composer1.p(false)
                    F2_2.b(
                        "Load more", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer1, 6, 0, 131066
                    )
                }
                return Unit
            }

            8 -> {
                if ((changedFlags and 0x11) == 16 && composer1.C()) composer1.P() else {
                    composer1.U(-456226409)
                    val color = (composer1.k(ThemeDefaults.LocalThemeColors) as ThemeColors).accentPrimary
                    composer1.p(false)
                    F2_2.b(
                        "Load more replies", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer1, 6, 0, 131066
                    )
                }
                return Unit
            }

            else -> {
                // Type 9 and any value below 0 or above 8 end here as an 8f spacer, so an unknown
                // type never throws.
                if ((changedFlags and 0x11) == 16 && composer1.C()) composer1.P() else g0.c_2.a(composer1, androidx.compose.foundation.layout.c_2.f(O0.n_2.c, 8f))
                return Unit
            }
        }
    }

    /**
     * There are ten preset instances, one per type. retryText, retryText2 and retryText3 draw the
     * same thing, as do the two listBottomSpacer fields and the two cancelText fields.
     */
    companion object {
        @JvmField
        val retryText = ForumButtonContent(0)

        @JvmField
        val listBottomSpacer = ForumButtonContent(1)

        @JvmField
        val cancelText = ForumButtonContent(2)

        @JvmField
        val retryText2 = ForumButtonContent(3)

        @JvmField
        val loadMoreText = ForumButtonContent(4)

        @JvmField
        val listBottomSpacer2 = ForumButtonContent(5)

        @JvmField
        val cancelText2 = ForumButtonContent(6)

        @JvmField
        val retryText3 = ForumButtonContent(7)

        @JvmField
        val loadMoreRepliesText = ForumButtonContent(8)

        @JvmField
        val smallSpacer = ForumButtonContent(9)
    }
}
