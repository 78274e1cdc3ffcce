/*
 * Draws one of several small Compose pieces for chat search, new-chat, friends, game, event,
 * forum, broadcast, live viewer and moderation screens, picked by the integer section. Values 0
 * through 17 each have their own branch, and any other value falls to a padded list. Every branch
 * reads the shared state holder's value and casts it to the type that branch expects, so a caller
 * must pair each section with a matching holder or the cast throws ClassCastException. Some
 * branches nest new instances over the same state: section 5 uses section 4 as badge content, and
 * section 7 wraps section 6 in a GlassCard.
 */
package app.chat

import app.actions.ForumThreadDetailState
import app.broadcast.BroadcastStats
import app.components.ButtonIcons
import app.components.GlassCard
import app.event.detail.EventDetailState
import app.event.detail.FlagSectionContent
import app.friends.FriendsListUiState
import app.game.GameUiState
import app.lists.LazyListContent
import app.moderation.ui.ModerationItem
import app.moderation.ui.ModerationState
import app.search.SearchSections
import app.stream.ui.BroadcastSetupState
import app.stream.ui.BroadcastUiState
import app.stream.ui.LiveViewerState
import app.stream.ui.StreamOverlay
import app.theme.LocalThemeColors
import app.theme.ThemeColors
import app.brivivia.ui.AppHelpers

/**
 * Composable lambda bodies for several screens; [section] selects which one runs.
 */
class StreamSectionContent(
    @JvmField val state: C0.e0_2,
    @JvmField val section: Int
) : b8.q_2 {
    /**
     * The scope argument is never read. composerArg and changedArg are cast again inside each
     * branch, and every path ends by returning the same unit value.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // emptyValue is compared by identity in the list branches to tell whether composer.L()
        // returned a cached value at all.
        val emptyValue = C0.l_2.a
        val baseModifier = O0.n_2.c
        val unit = O7.A_2.a
        when (section) {
            0 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                // The mask keeps bits 0x10 and 0x01, so the test holds only when bit 4 is set and
                // bit 0 is clear. For example, changed 0x10 or 0x12 gives 16, so composer.C()
                // decides; changed 0x11 gives 17, so the text is always drawn. The same guard
                // opens most branches below.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // The plural suffix is added for every count except one. Three results read "3
                    // messages found", one reads "1 message found", and an empty result list still
                    // shows "0 messages found".
                    val countStr = (state.value as ChatSearchUiState).results.size.toString() + " message" +
                            (if ((state.value as ChatSearchUiState).results.size != 1) "s" else "") + " found"
                    val style = (composer.k(y0.N2_2.a) as y0.M2_2).n
                    // Each composer.U call in this method is followed by a matching
                    // composer.p(false). Any new conditional read must keep that pairing intact.
                    composer.U(-428448447)
                    val textColor = (composer.k(LocalThemeColors) as ThemeColors).textSecondary
                    composer.p(false)
                    y0.F2_2.b(
                        countStr, androidx.compose.foundation.layout.a.k(baseModifier, 16f, 8f), textColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528
                    )
                }
            }

            1 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // The threshold is two characters. A query of "ab" shows "Search Results",
                    // while "a" or an empty query shows "Friends". Section 2 passes the same
                    // length test as a boolean, so the header and body switch together.
                    val title =
                        if ((state.value as NewChatUiState).searchQuery.length >= 2) "Search Results" else "Friends"
                    val style = (composer.k(y0.N2_2.a) as y0.M2_2).i
                    composer.U(-428448447)
                    val textColor = (composer.k(LocalThemeColors) as ThemeColors).textSecondary
                    composer.p(false)
                    y0.F2_2.b(
                        title, androidx.compose.foundation.layout.a.m(O0.n_2.c, 0f, 0f, 0f, 8f, 7), textColor, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528
                    )
                }
            }

            2 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Only the boolean is passed on; the query text itself is not handed to
                    // SearchSections here.
                    SearchSections.content(0, composer, (state.value as NewChatUiState).searchQuery.length >= 2)
                }
            }

            3 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val spacing = 16f
                    // The same 16 is used for all four padding sides and for the gap between
                    // items.
                    val contentPadding = g0.e0_2(spacing, spacing, spacing, spacing)
                    val verticalArrangement = g0.k_2.g(spacing)
                    composer.U(-2115351471)
                    // The list content is rebuilt only when composer.f reports a change in state
                    // or nothing was stored yet. Otherwise the stored LazyListContent is reused,
                    // which keeps its identity stable across runs that see the same state.
                    val stateChanged = composer.f(state)
                    var content = composer.L()
                    if (stateChanged || content === emptyValue) {
                        // Mode 0 selects the list body for this branch; the fallback branch builds
                        // the same class with mode 25.
                        content = LazyListContent(state, 0)
                        composer.e0(content)
                    }
                    val listContent = content as b8.l_2
                    composer.p(false)
                    S5.b_2.h(
                        null, null, contentPadding, false, verticalArrangement, null, null, false, listContent,
                        composer, 24960, 235
                    )
                }
            }

            4 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Only the raw count is shown, with no label; five pending requests render as
                    // "5". Section 5 uses this branch as its badge content.
                    y0.F2_2.b(
                        (state.value as FriendsListUiState).pendingRequests.size.toString(), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }

            5 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else if (!(state.value as FriendsListUiState).pendingRequests.isEmpty()) {
                    composer.U(113583875)
                    val badgeColor = (composer.k(LocalThemeColors) as ThemeColors).accentPink
                    composer.p(false)
                    y0.w_2.a(
                        null, badgeColor, 0L,
                        K0.g_2.b(1133326484, StreamSectionContent(state, 4), composer), composer, 3072, 5
                    )
                }
            }

            6 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val message = (state.value as GameUiState).message
                    // A null message becomes an empty string, so the error text still takes up its
                    // padded slot.
                    val text = message ?: ""
                    composer.U(1957456131)
                    val errorColor = (composer.k(LocalThemeColors) as ThemeColors).statusError
                    composer.p(false)
                    val style = (composer.k(y0.N2_2.a) as y0.M2_2).k
                    y0.F2_2.b(
                        text, androidx.compose.foundation.layout.a.j(baseModifier, 16f), errorColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528
                    )
                }
            }

            7 -> {
                val composer = composerArg as C0.p_2
                // This branch has no changed-bits guard and always emits the card. It pads only
                // the top by 16 and puts section 6's error text inside.
                GlassCard(
                    androidx.compose.foundation.layout.a.m(
                        androidx.compose.foundation.layout.c_2.a, 0f, 16f, 0f, 0f, 13
                    ),
                    K0.g_2.b(1363093996, StreamSectionContent(state, 6), composer), composer, 54, 0
                )
            }

            8 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // The count comes from the RSVP list size, so five RSVPs read "Attendees (5)".
                    val text = "Attendees (${(state.value as EventDetailState).rsvps.size})"
                    composer.U(-428448447)
                    val textColor = (composer.k(LocalThemeColors) as ThemeColors).textSecondary
                    composer.p(false)
                    val fontSize = h5.a.y(14)
                    val fontWeight = B1.m.q0
                    y0.F2_2.b(
                        text, androidx.compose.foundation.layout.a.m(O0.n_2.c, 0f, 4f, 0f, 0f, 13), textColor,
                        fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        199728, 0, 131024
                    )
                }
            }

            9 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val textColor: Long
                    // When m8.p_2.t0 returns false for the string, accentPrimary is used;
                    // otherwise clickableColor is used. Each branch opens its own pair of U calls,
                    // and the outer one is closed after the if. state.value must be a String here.
                    if (!m8.p_2.t0(state.value as String)) {
                        composer.U(-1569155365)
                        composer.U(-456226409)
                        textColor = (composer.k(LocalThemeColors) as ThemeColors).accentPrimary
                        composer.p(false)
                    } else {
                        composer.U(-1569154530)
                        composer.U(433286851)
                        textColor = (composer.k(LocalThemeColors) as ThemeColors).clickableColor
                        composer.p(false)
                    }
                    composer.p(false)
                    y0.F2_2.b(
                        "Create", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131066
                    )
                }
            }

            10 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // The non-null assertion throws NullPointerException if the thread is absent,
                    // so this branch may only be composed once a thread is loaded.
                    val forumThread = (state.value as ForumThreadDetailState).thread!!
                    S5.b_2.s(forumThread, composer, 0)
                }
            }

            11 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // Exactly one reply reads "1 reply"; zero or several read "0 replies" or "4
                    // replies".
                    val text = (state.value as ForumThreadDetailState).replies.size.toString() + " " +
                            (if ((state.value as ForumThreadDetailState).replies.size == 1) "reply" else "replies")
                    composer.U(-428448447)
                    val textColor = (composer.k(LocalThemeColors) as ThemeColors).textSecondary
                    composer.p(false)
                    val fontSize = h5.a.y(14)
                    val fontWeight = B1.m.q0
                    y0.F2_2.b(
                        text, androidx.compose.foundation.layout.a.m(O0.n_2.c, 0f, 4f, 0f, 0f, 13), textColor,
                        fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        199728, 0, 131024
                    )
                }
            }

            12 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    // The U call and the p(false) below bracket the isCreating check, so the same
                    // calls are issued whether or not the spinner is drawn.
                    composer.U(-1756502203)
                    // While a stream is being created, a 20-unit progress indicator and an 8-unit
                    // spacer come before the icon, and the label changes to "Creating stream...".
                    if ((state.value as BroadcastSetupState).isCreating) {
                        composer.U(1772199781)
                        val indicatorColor = (composer.k(LocalThemeColors) as ThemeColors).statusInfo
                        composer.p(false)
                        y0.b1_2.a(
                            androidx.compose.foundation.layout.c_2.k(baseModifier, 20f), indicatorColor, 2f, 0L, 0,
                            composer, 390, 24
                        )
                        g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(baseModifier, 8f))
                    }
                    composer.p(false)
                    y0.z0_2.b(
                        ButtonIcons.buttonIcon(), null, androidx.compose.foundation.layout.c_2.k(baseModifier, 20f),
                        0L, composer, 432, 8
                    )
                    g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(baseModifier, 8f))
                    val text =
                        if ((state.value as BroadcastSetupState).isCreating) "Creating stream..." else "Start Broadcasting"
                    val fontWeight = B1.m.s0
                    y0.F2_2.b(
                        text, null, 0L, h5.a.y(16), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 199680, 0, 131030
                    )
                }
            }

            13 -> {
                val composer = composerArg as C0.p_2
                // The background is the base color at 60% alpha, drawn with 8-unit corners, and
                // the same 8 is reused as inner padding.
                val scrimColor = V0.u_2.c(0.6f, V0.u_2.b)
                val corner = 8f
                val rowModifier = androidx.compose.foundation.layout.a.j(
                    androidx.compose.foundation.a.b(baseModifier, scrimColor, n0.e_2.a(corner)), corner
                )
                val measurePolicy = g0.t_2.a(g0.k_2.c, O0.b_2.z0, composer, 0)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = O0.a.d(composer, rowModifier)
                val nodeFactory = n1.j_2.b
                composer.Y()
                // composer.O picks between composer.l with the node factory and composer.h0. After
                // that, the measure policy, local map and modifier are stored in that order, and
                // the whole block is closed by composer.p(true) at the end of the branch.
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                C0.d_2.V(composer, n1.j_2.f, measurePolicy)
                C0.d_2.V(composer, n1.j_2.e, localMap)
                val setCompositeKeyHash = n1.j_2.g
                if (composer.O || composer.L() != compositeKeyHash) {
                    S6.a.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                C0.d_2.V(composer, n1.j_2.d, materialized)
                // The integer division drops leftover milliseconds, so 999 ms counts as 0 s.
                val uptimeSeconds: Long = (state.value as BroadcastStats).uptimeMs / 1000
                val secondsPerHour = 3600L
                val hours = uptimeSeconds / secondsPerHour
                val hourRemainder = uptimeSeconds % secondsPerHour
                val secondsPerMinute = 60L
                val minutes = hourRemainder / secondsPerMinute
                // Minutes come from the remainder after hours, which keeps them below 60. For
                // 3,725,000 ms: 3725 s gives 1 hour, a remainder of 125, 2 minutes and 5 seconds,
                // so the text is "1:02:05". For 125,000 ms, hours is 0 and the shorter "2:05" form
                // is used.
                val seconds = uptimeSeconds % secondsPerMinute
                y0.F2_2.b(
                    if (hours > 0L) String.format("%d:%02d:%02d", hours, minutes, seconds)
                    else String.format("%d:%02d", minutes, seconds),
                    null, V0.u_2.c, h5.a.y(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3456, 0, 131058
                )
                // The bitrate is divided by 1000 before the kbps suffix is added.
                y0.F2_2.b(
                    "${(state.value as BroadcastStats).bitrate / 1000}kbps", null,
                    AppHelpers.getSecondaryColor(composer), h5.a.y(11), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131058
                )
                // String.format without a locale uses the default locale, so the decimal separator
                // in the fps and MB texts can be a comma on some devices.
                y0.F2_2.b(
                    String.format("%.1f fps", (state.value as BroadcastStats).fps), null,
                    AppHelpers.getSuccessColor(composer), h5.a.y(11), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131058
                )
                // The dropped-frames line appears only when the count is above zero, and the U/p
                // pair around it stays outside the if.
                composer.U(1033125264)
                if ((state.value as BroadcastStats).droppedFrames > 0) {
                    y0.F2_2.b(
                        "${(state.value as BroadcastStats).droppedFrames} dropped", null,
                        AppHelpers.getOutlineColor(composer), h5.a.y(11), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3072, 0, 131058
                    )
                }
                composer.p(false)
                // 1.048576E6 is 1024 × 1024, so 5,242,880 bytes shows as "5.0 MB".
                y0.F2_2.b(
                    String.format("%.1f MB", (state.value as BroadcastStats).bytesSent / 1.048576E6), null,
                    AppHelpers.getWarningColor(composer), h5.a.y(11), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131058
                )
                composer.p(true)
            }

            14 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    composer.U(-1851556336)
                    // Unlike section 12, the spinner here uses the fixed color V0.u_2.c rather
                    // than a theme color.
                    if ((state.value as BroadcastUiState).isGoingLive) {
                        val indicatorColor = V0.u_2.c
                        y0.b1_2.a(
                            androidx.compose.foundation.layout.c_2.k(baseModifier, 20f), indicatorColor, 2f, 0L, 0,
                            composer, 438, 24
                        )
                        g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(baseModifier, 8f))
                    }
                    composer.p(false)
                    // Builds and caches the filled "record" dot icon on first use
                    var recordIcon = d8.a.h
                    // Once d8.a.h holds the built icon, later calls skip the path building and
                    // reuse it.
                    if (recordIcon == null) {
                        val builder = b1.e_2("Filled.FiberManualRecord", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                        val defaultFillType = b1.H_2.a
                        val fill = V0.T_2(V0.u_2.b)
                        val pathNodes = ArrayList<Any?>(32)
                        pathNodes.add(b1.n_2(12f, 12f))
                        pathNodes.add(b1.v_2(-8f, 0f))
                        // The two arcs each move 16 units, first forward and then back, so the
                        // path closes where it started at x 4.
                        pathNodes.add(b1.r_2(8f, 8f, 0f, true, true, 16f, 0f))
                        pathNodes.add(b1.r_2(8f, 8f, 0f, true, true, -16f, 0f))
                        b1.e_2.a(builder, pathNodes, 0, fill)
                        recordIcon = builder.b()
                        d8.a.h = recordIcon
                    }
                    y0.z0_2.b(
                        recordIcon, null, androidx.compose.foundation.layout.c_2.k(baseModifier, 20f), 0L, composer,
                        432, 8
                    )
                    g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(baseModifier, 8f))
                    y0.F2_2.b(
                        "GO LIVE", null, 0L, 0L, null, B1.m.s0, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 196614, 0, 131038
                    )
                }
            }

            15 -> {
                val composer = composerArg as C0.p_2
                // This branch has no changed-bits guard. It passes the viewer's chat messages with
                // a modifier built from a 240 value and 12 horizontal padding.
                StreamOverlay.ChatMessages(
                    (state.value as LiveViewerState).chatMessages,
                    androidx.compose.foundation.layout.a.l(
                        androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a, 240f),
                        12f, 0f, 2
                    ),
                    composer, 48
                )
            }

            16 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val textColor: Long
                    if (!m8.p_2.t0(state.value as String)) {
                        composer.U(-2033335429)
                        composer.U(-456226409)
                        textColor = (composer.k(LocalThemeColors) as ThemeColors).accentPrimary
                        composer.p(false)
                    } else {
                        composer.U(-2033334594)
                        composer.U(433286851)
                        textColor = (composer.k(LocalThemeColors) as ThemeColors).clickableColor
                        composer.p(false)
                    }
                    // Same logic as section 9, which uses different U keys. Both must keep the
                    // outer U open until this p(false).
                    composer.p(false)
                    y0.F2_2.b(
                        "Create", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131066
                    )
                }
            }

            17 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val items = (state.value as ModerationState).items as Iterable<*>
                    // all returns true for an empty list, so a state with no moderation items
                    // counts as all healthy. The comparison is exact and case-sensitive against
                    // "healthy", and each item is cast to ModerationItem.
                    val allHealthy = items.all { listItem ->
                        (listItem as ModerationItem).status == "healthy"
                    }
                    GlassCard(
                        androidx.compose.foundation.layout.c_2.a,
                        K0.g_2.b(1174142699, FlagSectionContent(allHealthy, 3), composer), composer, 54, 0
                    )
                }
            }

            else -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val spacing = 16f
                    val contentPadding = g0.e0_2(spacing, spacing, spacing, spacing)
                    // Same padded list as section 3, but with a 12-unit gap between items and
                    // LazyListContent mode 25. Every section number not matched above lands here.
                    val verticalArrangement = g0.k_2.g(12f)
                    composer.U(-1393507716)
                    val stateChanged = composer.f(state)
                    var content = composer.L()
                    if (stateChanged || content === emptyValue) {
                        content = LazyListContent(state, 25)
                        composer.e0(content)
                    }
                    val listContent = content as b8.l_2
                    composer.p(false)
                    S5.b_2.h(
                        null, null, contentPadding, false, verticalArrangement, null, null, false, listContent,
                        composer, 24960, 235
                    )
                }
            }
        }
        // The result is the same unit value on every path; the drawing happens through the
        // composer calls, not through a return value.
        return unit
    }
}
