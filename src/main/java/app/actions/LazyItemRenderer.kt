/*
 * Draws one lazy-list row from items at the given index, choosing by type between a forum reply, a
 * social-link row with a click handler and a report entry. What context holds depends on type: a
 * ForumViewModel for replies, an Android Context for links and a three-argument function for
 * reports. A mismatch fails at the cast. Click handlers are ItemClickHandler objects rebuilt only
 * when their inputs are reported changed; otherwise the value from L() is reused.
 */
package app.actions

import V0.L_2
import android.content.Context
import app.achievements.ModerationScreensKt
import app.feed2.SocialLink
import app.handlers.ItemClickHandler
import app.brivivia.ForumReply
import app.brivivia.ui.AppHelpers
import app.replies.ReplyComposables
import com.brivivia.mapi.models.ListReportsResponseReportsItem
import g0.i0_2
import y0.F2_2
import y0.M2_2
import y0.N2_2
import y0.z0_2

/** Row content of lazy lists: forum replies (0), social links (1) or reports (any other [type]). */
class LazyItemRenderer(
    @JvmField val items: List<*>,
    @JvmField val context: Any?,
    @JvmField val type: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as androidx.compose.foundation.lazy.a
        val position = (index as Number).toInt()
        val composer1 = composer as C0.p_2
        val changedFlags = (changed as Number).toInt()
        // Fold the scope and index change state into the dirty flags
        val dirty = if ((changedFlags and 6) == 0) {
            (if (composer1.f(itemScope)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        // The index is handled the same way in bits 0x30: d(position) adds 32 when true and 16
        // when false.
        val dirtyWithIndex = if ((changedFlags and 0x30) == 0) {
            dirty or (if (composer1.d(position)) 32 else 16)
        } else {
            dirty
        }
        // Example: changed = 128 with f and d both false gives 128 or 2 or 16 = 146, and 146 and
        // 0x93 = 146, so the row is skipped if C() is true. With changed = 0, bit 128 is missing
        // and the row always draws.
        if ((dirtyWithIndex and 0x93) == 146 && composer1.C()) {
            composer1.P()
            return Unit
        }
        when (type) {
            0 -> {
                // Throws if position is out of range or if the element is not a ForumReply.
                val reply = items[position] as ForumReply
                composer1.U(1688154112)
                composer1.U(-1192467773)
                val viewModel = context as ForumViewModel
                // Uses or rather than ||, so h(viewModel) and f(reply) both run. The handler with
                // code 14 is rebuilt if either returns true or if L() returns C0.l_2.a.
                val invalid = composer1.h(viewModel) or composer1.f(reply)
                var onToggleLike = composer1.L()
                if (invalid || onToggleLike == C0.l_2.a) {
                    onToggleLike = ItemClickHandler(viewModel, 14, reply)
                    composer1.e0(onToggleLike)
                }
                composer1.p(false)
                ReplyComposables.ReplyItem(reply, onToggleLike as () -> Unit, composer1, 0)
                // The two p(false) calls close U(-1192467773) and then U(1688154112), in reverse
                // order of opening.
                composer1.p(false)
            }

            1 -> {
                val link = items[position] as SocialLink
                composer1.U(-1677035729)
                val base = O0.n_2.c
                val background = androidx.compose.foundation.a.b(
                    d4.q_2.j(base, n0.e_2.a(16f)),
                    AppHelpers.getSurfaceVariantColor(composer1),
                    L_2.a_2
                )
                composer1.U(-1301020345)
                val linkChanged = composer1.f(link)
                val context2 = context as Context
                // The handler with code 28 is rebuilt when f(link) or h(context2) reports true.
                val invalid = linkChanged or composer1.h(context2)
                var onClick = composer1.L()
                if (invalid || onClick == C0.l_2.a) {
                    onClick = ItemClickHandler(link, 28, context2)
                    composer1.e0(onClick)
                }
                composer1.p(false)
                val clickable = androidx.compose.foundation.a.f(background, false, null, onClick as () -> Unit, 7)
                // spacing (6f) goes both to layout.a.k after 12f and to g0.k_2.g for the row, so
                // the two uses stay equal.
                val spacing = 6f
                val padded = androidx.compose.foundation.layout.a.k(clickable, 12f, spacing)
                val rowMeasurePolicy = i0_2.b(g0.k_2.g(spacing), O0.b_2.x0, composer1, 54)
                val compositeKey = composer1.P
                val localMap = composer1.m()
                val materialized = O0.a.d(composer1, padded)
                val nodeFactory = n1.j_2.b
                // Emit the row layout node
                composer1.Y()
                if (composer1.O) {
                    composer1.l(nodeFactory)
                } else {
                    composer1.h0()
                }
                C0.d_2.V(composer1, n1.j_2.f, rowMeasurePolicy)
                C0.d_2.V(composer1, n1.j_2.e, localMap)
                val setCompositeKey = n1.j_2.g
                if (composer1.O || composer1.L() != compositeKey) {
                    S6.a.p(compositeKey, composer1, compositeKey, setCompositeKey)
                }
                C0.d_2.V(composer1, n1.j_2.d, materialized)
                val icon = d8.a.q()
                val tint = AppHelpers.getIconTintColor(composer1)
                // The 14f icon with AppHelpers' tint is followed by the link label in the accent
                // colour and the M2_2.o text style.
                z0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(base, 14f), tint, composer1, 432, 0)
                val label = link.label
                val textStyle = (composer1.k(N2_2.a) as M2_2).o
                F2_2.b(
                    label, null, AppHelpers.getAccentColor(composer1), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle, composer1, 0, 0, 65530
                )
                // p(true) pairs with Y() for the row, and p(false) then closes U(-1677035729).
                composer1.p(true)
                composer1.p(false)
            }

            else -> {
                val report = items[position] as ListReportsResponseReportsItem
                composer1.U(1447125472)
                // Here context must be a three-argument function, and it is passed to ReportItem
                // unchanged.
                ModerationScreensKt.ReportItem(report, context as (Any?, Any?, Any?) -> Any?, composer1, 0)
                composer1.p(false)
            }
        }
        return Unit
    }
}
