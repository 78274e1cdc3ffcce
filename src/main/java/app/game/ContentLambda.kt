/*
 * Draws one of thirteen composable bodies, chosen by kind, each time the object is invoked with a
 * composer and an int flag word. The bodies are lists, error and empty notices, stream form
 * fields, category entries, chip rows and a profile card. All four constructors fill the same
 * three read-only slots, state, onAction and data. invoke casts these slots to the types the
 * chosen kind expects, so a kind must be built with matching values or a cast throws
 * ClassCastException. Kinds 0 to 4, 6, 7 and the default card are drawn inline, and kinds 5 and 8
 * to 11 go to private helpers. Each cached callback or list body comes from composer.L() and is
 * replaced and passed to composer.e0 only when a change check on its inputs returns true or the
 * value read is identical to empty.
 */
package app.game

import C0.e0_2
import V0.T_2
import androidx.lifecycle.Z_2
import app.account.MenuActionLambda
import app.account.ProfileMenuKt
import app.account.UserProfile
import app.actions.CallbackLambda
import app.actions.SelectionLambda
import app.actions.StateListLambda
import app.chips.ChipsKt
import app.chips.ReactionToggleLambda
import app.common.NoOpLambda
import app.events.EventsComposables
import app.events.EventsController
import app.events.EventsState
import app.events.EventsViewModel
import app.feed.FeedViewModel
import app.actions.CategoryViewModel
import app.actions.ForumCategoriesState
import app.forum.ForumComposables
import app.actions.ForumThreadListState
import app.forum.ForumViewModel
import app.forum.ThreadComposables
import app.groups.GroupsViewModel
import app.lists.LazyItemsLambda
import app.model.ListFilter
import app.brivivia.ReactionEmojis
import app.settings.SecuritySectionContent
import app.settings.SettingsScreenKt
import app.stream.BroadcastSetupComposables
import app.stream.ui.BroadcastSetupState
import app.stream.ui.BroadcastSetupViewModel
import app.stream.CategoryLabelLambda
import app.theme.ThemeColors
import app.theme.ThemeDefaults
import y0.F2_2
import y0.R0_2
import y0.d1_2
import y0.s2_2
import y0.z0_2

/**
 * Implements Function3 so an instance can be passed wherever a three-argument function is
 * expected. The first argument is only forwarded to the helpers. For every numbered kind the
 * second argument must be a C0.p_2 and the third a Number.
 */
class ContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. The values 0 to 11 pick a listed case, and any other value,
     * negative ones included, draws the profile card.
     */
    @JvmField
    val kind: Int

    /**
     * The runtime type of this slot depends on kind. For most kinds it is an e0_2 whose value is
     * read, but the profile card expects ThemeColors, kind 10 a Map and kind 11 a Function0.
     * onAction and data vary the same way, so no slot name fits every kind.
     */
    @JvmField
    val state: Any?

    @JvmField
    val onAction: Any?

    @JvmField
    val data: Any?

    constructor(state: e0_2?, onAction: Function1<*, *>?, viewModel: Z_2?, kind: Int) {
        // Stores viewModel in data. The typed parameters only narrow what callers may pass,
        // because all three fields are declared Any?.
        this.kind = kind
        this.state = state
        this.onAction = onAction
        this.data = viewModel
    }

    /**
     * Takes data first. When a call's second argument is statically an e0_2, Kotlin chooses this
     * overload over the next one because its parameter type is more specific, so the first
     * argument lands in data, not state. If the second argument has any other static type, only
     * the next constructor applies and the first argument becomes state.
     */
    constructor(data: Any?, state: e0_2?, onAction: Any?, kind: Int) {
        this.kind = kind
        this.data = data
        this.state = state
        this.onAction = onAction
    }

    /**
     * Takes state first. This overload is reached when the second argument is not statically an
     * e0_2, because the previous overload then does not apply.
     */
    constructor(state: Any?, data: Any?, onAction: Any?, kind: Int) {
        this.kind = kind
        this.state = state
        this.data = data
        this.onAction = onAction
    }

    // Same slots as above, taken in the order data, onAction, state.
    constructor(data: Any?, onAction: Any?, state: Any?, kind: Int, reordered: Boolean) {
        // The trailing Boolean gives this order a signature distinct from the three four-argument
        // constructors.
        this.kind = kind
        this.data = data
        this.onAction = onAction
        this.state = state
    }

    /**
     * For every numbered kind, invoke casts p1 to the composer and p2 to the flag word, then
     * returns Unit. Each numbered body starts with the same test. With changed = 16, 16 and 0x11
     * is 16, so the body is skipped when composer.C() is true. With changed = 17 the result is 17,
     * so the body is always drawn.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // modifier is the base chain that sizes and spacers extend in the inline branches. empty
        // is compared by identity (===) with values from composer.L(). A match forces a new value
        // to be built and passed to composer.e0 even when no input changed.
        val modifier = O0.n_2.c
        val empty = C0.l_2.a
        // The inline cases are statements whose results are dropped, so control reaches the final
        // return Unit. Cases 5 and 8 to 11 return their helper's result directly.
        when (kind) {
            // Kind 0 draws a list from the e0_2 in state, the optional query String in data and
            // the item callback in onAction. It uses 16f padding on each side and 8f between
            // items.
            0 -> {
                val composer = p1 as C0.p_2
                val changed = (p2 as Number).toInt()
                // Nothing changed and the composer may skip this group.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val spacing = 16f
                    val contentPadding = g0.e0_2(spacing, spacing, spacing, spacing)
                    val arrangement = g0.k_2.g(8f)
                    composer.U(1696911196)
                    val listState = state as e0_2
                    val stateChanged = composer.f(listState)
                    val query = data as String?
                    val queryChanged = stateChanged or composer.f(query)
                    val onItemClick = onAction as Function1<*, *>
                    val invalid = queryChanged or composer.f(onItemClick)
                    var content = composer.L()
                    // Without this test, a lambda built on an earlier pass, holding the old
                    // listState, query and onItemClick, would keep being reused. That is why every
                    // value the lambda captures takes part in the change check.
                    if (invalid || content === empty) {
                        content = LazyItemsLambda(listState, query, onItemClick, 5)
                        composer.e0(content)
                    }
                    composer.p(false)
                    // Each list in this file passes the same argument shape to S5.b_2.h. Only
                    // arrangement differs: 8f for kinds 0 and 8, and 12f for the others.
                    S5.b_2.h(null, null, contentPadding, false, arrangement, null, null, false, content as Function1<*, *>, composer, 24960, 235)
                }
            }
            // Kind 1 draws the same list with 12f spacing and takes a GroupsViewModel from data.
            // The view model is checked with composer.h, while the state and the callback use
            // composer.f. LazyItemsLambda receives them as (listState, onItemClick, viewModel, 7).
            1 -> {
                val composer = p1 as C0.p_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val spacing = 16f
                    val contentPadding = g0.e0_2(spacing, spacing, spacing, spacing)
                    val arrangement = g0.k_2.g(12f)
                    composer.U(-1290267784)
                    val listState = state as e0_2
                    val stateChanged = composer.f(listState)
                    val onItemClick = onAction as Function1<*, *>
                    val actionChanged = stateChanged or composer.f(onItemClick)
                    val viewModel = data as GroupsViewModel
                    val invalid = actionChanged or composer.h(viewModel)
                    var content = composer.L()
                    if (invalid || content === empty) {
                        content = LazyItemsLambda(listState, onItemClick, viewModel, 7)
                        composer.e0(content)
                    }
                    composer.p(false)
                    S5.b_2.h(null, null, contentPadding, false, arrangement, null, null, false, content as Function1<*, *>, composer, 24960, 235)
                }
            }
            // Kind 2 reads a ListFilter from data and an EventsController from onAction. The
            // filter is checked first, then the state, then the controller, and the lambda takes
            // them as (filter, controller, listState, 8).
            2 -> {
                val composer = p1 as C0.p_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val spacing = 16f
                    val contentPadding = g0.e0_2(spacing, spacing, spacing, spacing)
                    val arrangement = g0.k_2.g(12f)
                    composer.U(1900784664)
                    val filter = data as ListFilter
                    val filterChanged = composer.f(filter)
                    val listState = state as e0_2
                    val stateChanged = filterChanged or composer.f(listState)
                    val controller = onAction as EventsController
                    val invalid = stateChanged or composer.h(controller)
                    var content = composer.L()
                    if (invalid || content === empty) {
                        content = LazyItemsLambda(filter, controller, listState, 8)
                        composer.e0(content)
                    }
                    composer.p(false)
                    S5.b_2.h(null, null, contentPadding, false, arrangement, null, null, false, content as Function1<*, *>, composer, 24960, 235)
                }
            }
            // Kind 3 chooses one of three bodies from the EventsState held in state: an error
            // message with a retry button, an empty notice, or the event list.
            3 -> {
                val composer = p1 as C0.p_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val eventsState = state as e0_2
                    // error is read once here. The message inside the branch re-reads it with !!,
                    // which relies on value still reporting a non-null error at that point.
                    val error = (eventsState.value as EventsState).error
                    val centerHorizontally = O0.b_2.A0
                    val center = O0.b_2.r0
                    val viewModel = data as EventsViewModel
                    // The error view wins only when there are no events. With an error set and
                    // three events loaded, the list branch is taken. With no events, no error and
                    // isLoading true, the list branch is also taken and draws an empty list.
                    if (error != null && (eventsState.value as EventsState).events.isEmpty()) {
                        composer.U(191290047)
                        // Builds a full-size box aligned by center, then a column inside it
                        // centred horizontally. Both nodes follow the same order: measure policy,
                        // locals, hash, then modifier, each passed through C0.d_2.V or S6.a.p. The
                        // column reuses constructor and the setter values read for the box.
                        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                        val boxPolicy = g0.p_2.e(center, false)
                        val boxHash = composer.P
                        val boxLocals = composer.m()
                        val boxModifier = O0.a.d(composer, fillMaxSize)
                        val constructor = n1.j_2.b
                        composer.Y()
                        // composer.O decides whether composer.l(constructor) or composer.h0()
                        // runs. When composer.O is true, the hash step below also runs whatever
                        // value composer.L() returns.
                        if (composer.O) {
                            composer.l(constructor)
                        } else {
                            composer.h0()
                        }
                        val setMeasurePolicy = n1.j_2.f
                        C0.d_2.V(composer, setMeasurePolicy, boxPolicy)
                        val setLocals = n1.j_2.e
                        C0.d_2.V(composer, setLocals, boxLocals)
                        val setHash = n1.j_2.g
                        // S6.a.p runs when composer.O is true or when composer.L() differs from
                        // boxHash, which was read before the node began. For example, a returned 7
                        // against a boxHash of 9 calls it, and a returned 9 does not.
                        if (composer.O || composer.L() != boxHash) {
                            S6.a.p(boxHash, composer, boxHash, setHash)
                        }
                        val setModifier = n1.j_2.d
                        C0.d_2.V(composer, setModifier, boxModifier)
                        val columnPolicy = g0.t_2.a(g0.k_2.c, centerHorizontally, composer, 48)
                        val columnHash = composer.P
                        val columnLocals = composer.m()
                        val columnModifier = O0.a.d(composer, modifier)
                        composer.Y()
                        if (composer.O) {
                            composer.l(constructor)
                        } else {
                            composer.h0()
                        }
                        C0.d_2.V(composer, setMeasurePolicy, columnPolicy)
                        C0.d_2.V(composer, setLocals, columnLocals)
                        if (composer.O || composer.L() != columnHash) {
                            S6.a.p(columnHash, composer, columnHash, setHash)
                        }
                        C0.d_2.V(composer, setModifier, columnModifier)
                        // Precondition: this branch is entered only after error was seen non-null,
                        // so the !! depends on that same state still being current.
                        val message = (eventsState.value as EventsState).error!!
                        composer.U(-428448447)
                        // Each theme colour is read inside its own composer.U and
                        // composer.p(false) pair. Throughout this file the key is -428448447 when
                        // reading textPrimary and 433286851 when reading textSecondary.
                        val textColor = (composer.k(ThemeDefaults.LocalColors) as ThemeColors).textPrimary
                        composer.p(false)
                        F2_2.b(message, null, textColor, h5.a.y(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3072, 0, 131058)
                        g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8f))
                        composer.U(-40885275)
                        // retry is a bound reference to viewModel.loadEvents. It is rebuilt only
                        // when composer.h reports a change in viewModel or the value read is
                        // empty, so a tap reloads through the view model, not through onAction.
                        val viewModelChanged = composer.h(viewModel)
                        var retry = composer.L()
                        if (viewModelChanged || retry === empty) {
                            retry = viewModel::loadEvents
                            composer.e0(retry)
                        }
                        composer.p(false)
                        // The button's content comes from EventsComposables.retryButtonContent.
                        // Kind 4 and threadsContent do the same with ForumComposables and
                        // ThreadComposables.
                        d1_2.h(retry as Function0<*>, null, false, null, null, null, null, null, null, EventsComposables.retryButtonContent, composer, 805306368,
                            510)
                        // Both the error branch and the empty branch end with this same call after
                        // their nested box and column. The list branch ends with composer.p(false)
                        // instead.
                        kotlin.reflect.jvm.internal.impl.builtins.a.m(composer, true, true, false)
                    } else if ((eventsState.value as EventsState).events.isEmpty() && !(eventsState.value as EventsState).isLoading) {
                        composer.U(191741190)
                        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                        val boxPolicy = g0.p_2.e(center, false)
                        val boxHash = composer.P
                        val boxLocals = composer.m()
                        val boxModifier = O0.a.d(composer, fillMaxSize)
                        val constructor = n1.j_2.b
                        composer.Y()
                        if (composer.O) {
                            composer.l(constructor)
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
                        val columnPolicy = g0.t_2.a(g0.k_2.c, centerHorizontally, composer, 48)
                        val columnHash = composer.P
                        val columnLocals = composer.m()
                        val columnModifier = O0.a.d(composer, modifier)
                        composer.Y()
                        if (composer.O) {
                            composer.l(constructor)
                        } else {
                            composer.h0()
                        }
                        C0.d_2.V(composer, setMeasurePolicy, columnPolicy)
                        C0.d_2.V(composer, setLocals, columnLocals)
                        if (composer.O || composer.L() != columnHash) {
                            S6.a.p(columnHash, composer, columnHash, setHash)
                        }
                        C0.d_2.V(composer, setModifier, columnModifier)
                        val eventIcon = P7.o_2.W()
                        composer.U(433286851)
                        val colorsLocal = ThemeDefaults.LocalColors
                        val iconTint = (composer.k(colorsLocal) as ThemeColors).textSecondary
                        composer.p(false)
                        z0_2.b(eventIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 48f), iconTint, composer, 432, 0)
                        g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8f))
                        composer.U(-428448447)
                        val titleColor = (composer.k(colorsLocal) as ThemeColors).textPrimary
                        composer.p(false)
                        F2_2.b("No events yet", null, titleColor, h5.a.y(16), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3078, 0, 131058)
                        kotlin.reflect.jvm.internal.impl.builtins.a.m(composer, true, true, false)
                    } else {
                        // Two composer.U calls open this branch. One pairs with the
                        // composer.p(false) after the remember block, and the other with the final
                        // composer.p(false) after S5.b_2.h.
                        composer.U(192214157)
                        val spacing = 16f
                        val contentPadding = g0.e0_2(spacing, spacing, spacing, spacing)
                        val arrangement = g0.k_2.g(12f)
                        composer.U(421846538)
                        val stateChanged = composer.f(eventsState)
                        val onEventClick = onAction as Function1<*, *>
                        // Unlike kinds 0 to 2, the three checks are chained in one expression, and
                        // or still evaluates every operand.
                        val invalid = stateChanged or composer.f(onEventClick) or composer.h(viewModel)
                        var content = composer.L()
                        if (invalid || content === empty) {
                            // The whole e0_2 is passed as (eventsState, onEventClick, viewModel,
                            // 9), not just its events list.
                            content = LazyItemsLambda(eventsState, onEventClick, viewModel, 9)
                            composer.e0(content)
                        }
                        composer.p(false)
                        S5.b_2.h(null, null, contentPadding, false, arrangement, null, null, false, content as Function1<*, *>, composer, 24960, 235)
                        composer.p(false)
                    }
                }
            }
            // Kind 4 repeats kind 3's three-way choice for ForumCategoriesState, but the slots
            // swap roles. The retry target is a ForumViewModel in onAction and the category
            // callback is a Function2 in data, so building this kind with kind 3's layout fails at
            // a cast.
            4 -> {
                val composer = p1 as C0.p_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val categoriesState = state as e0_2
                    val error = (categoriesState.value as ForumCategoriesState).error
                    val centerHorizontally = O0.b_2.A0
                    val center = O0.b_2.r0
                    if (error != null && (categoriesState.value as ForumCategoriesState).categories.isEmpty()) {
                        composer.U(-195236839)
                        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                        val boxPolicy = g0.p_2.e(center, false)
                        val boxHash = composer.P
                        val boxLocals = composer.m()
                        val boxModifier = O0.a.d(composer, fillMaxSize)
                        val constructor = n1.j_2.b
                        composer.Y()
                        if (composer.O) {
                            composer.l(constructor)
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
                        val columnPolicy = g0.t_2.a(g0.k_2.c, centerHorizontally, composer, 48)
                        val columnHash = composer.P
                        val columnLocals = composer.m()
                        val columnModifier = O0.a.d(composer, modifier)
                        composer.Y()
                        if (composer.O) {
                            composer.l(constructor)
                        } else {
                            composer.h0()
                        }
                        C0.d_2.V(composer, setMeasurePolicy, columnPolicy)
                        C0.d_2.V(composer, setLocals, columnLocals)
                        if (composer.O || composer.L() != columnHash) {
                            S6.a.p(columnHash, composer, columnHash, setHash)
                        }
                        C0.d_2.V(composer, setModifier, columnModifier)
                        val message = (categoriesState.value as ForumCategoriesState).error!!
                        composer.U(-428448447)
                        val textColor = (composer.k(ThemeDefaults.LocalColors) as ThemeColors).textPrimary
                        composer.p(false)
                        F2_2.b(message, null, textColor, h5.a.y(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3072, 0, 131058)
                        g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8f))
                        composer.U(-1443260085)
                        // onAction is cast only inside the error branch. In the empty and list
                        // branches it is never read, so its type is not checked there.
                        val viewModel = onAction as ForumViewModel
                        val viewModelChanged = composer.h(viewModel)
                        var retry = composer.L()
                        if (viewModelChanged || retry === empty) {
                            retry = viewModel::loadCategories
                            composer.e0(retry)
                        }
                        composer.p(false)
                        d1_2.h(retry as Function0<*>, null, false, null, null, null, null, null, null, ForumComposables.retryButtonContent, composer, 805306368,
                            510)
                        kotlin.reflect.jvm.internal.impl.builtins.a.m(composer, true, true, false)
                    } else if ((categoriesState.value as ForumCategoriesState).categories.isEmpty() && !(categoriesState.value as ForumCategoriesState).isLoading) {
                        // The empty notice mirrors kind 3, with forumIcon from ha.e_2.Z() and the
                        // title "No forum categories yet".
                        composer.U(-194777574)
                        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                        val boxPolicy = g0.p_2.e(center, false)
                        val boxHash = composer.P
                        val boxLocals = composer.m()
                        val boxModifier = O0.a.d(composer, fillMaxSize)
                        val constructor = n1.j_2.b
                        composer.Y()
                        if (composer.O) {
                            composer.l(constructor)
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
                        val columnPolicy = g0.t_2.a(g0.k_2.c, centerHorizontally, composer, 48)
                        val columnHash = composer.P
                        val columnLocals = composer.m()
                        val columnModifier = O0.a.d(composer, modifier)
                        composer.Y()
                        if (composer.O) {
                            composer.l(constructor)
                        } else {
                            composer.h0()
                        }
                        C0.d_2.V(composer, setMeasurePolicy, columnPolicy)
                        C0.d_2.V(composer, setLocals, columnLocals)
                        if (composer.O || composer.L() != columnHash) {
                            S6.a.p(columnHash, composer, columnHash, setHash)
                        }
                        C0.d_2.V(composer, setModifier, columnModifier)
                        val forumIcon = ha.e_2.Z()
                        composer.U(433286851)
                        val colorsLocal = ThemeDefaults.LocalColors
                        val iconTint = (composer.k(colorsLocal) as ThemeColors).textSecondary
                        composer.p(false)
                        z0_2.b(forumIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 48f), iconTint, composer, 432, 0)
                        g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8f))
                        composer.U(-428448447)
                        val titleColor = (composer.k(colorsLocal) as ThemeColors).textPrimary
                        composer.p(false)
                        F2_2.b("No forum categories yet", null, titleColor, h5.a.y(16), null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058)
                        kotlin.reflect.jvm.internal.impl.builtins.a.m(composer, true, true, false)
                    } else {
                        composer.U(-194301662)
                        val spacing = 16f
                        val contentPadding = g0.e0_2(spacing, spacing, spacing, spacing)
                        val arrangement = g0.k_2.g(12f)
                        composer.U(-421905707)
                        val stateChanged = composer.f(categoriesState)
                        // The category list is built with StateListLambda(categoriesState,
                        // onCategoryClick, 5) rather than LazyItemsLambda. It takes no view model,
                        // so only the state and the callback are checked.
                        val onCategoryClick = data as Function2<*, *, *>
                        val invalid = stateChanged or composer.f(onCategoryClick)
                        var content = composer.L()
                        if (invalid || content === empty) {
                            content = StateListLambda(categoriesState, onCategoryClick, 5)
                            composer.e0(content)
                        }
                        composer.p(false)
                        S5.b_2.h(null, null, contentPadding, false, arrangement, null, null, false, content as Function1<*, *>, composer, 24960, 235)
                        composer.p(false)
                    }
                }
            }
            // Kind 5 is the forum thread list, drawn by threadsContent.
            5 -> return threadsContent(p0, p1 as C0.p_2, (p2 as Number).toInt())
            // Kind 6 draws a padded full-width column: the "Stream Info" heading and two text
            // fields showing BroadcastSetupState from state. Edits go to the
            // BroadcastSetupViewModel in data, and the s2_2 in onAction is passed to both fields
            // as fieldColors.
            6 -> {
                val composer = p1 as C0.p_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                    // padded adds 16f around fillMaxWidth for the column itself. The two fields
                    // receive the unpadded fillMaxWidth.
                    val padded = androidx.compose.foundation.layout.a.j(fillMaxWidth, 16f)
                    val columnPolicy = g0.t_2.a(g0.k_2.g(12f), O0.b_2.z0, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = O0.a.d(composer, padded)
                    val constructor = n1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    C0.d_2.V(composer, n1.j_2.f, columnPolicy)
                    C0.d_2.V(composer, n1.j_2.e, columnLocals)
                    val setHash = n1.j_2.g
                    if (composer.O || composer.L() != columnHash) {
                        S6.a.p(columnHash, composer, columnHash, setHash)
                    }
                    C0.d_2.V(composer, n1.j_2.d, columnModifier)
                    composer.U(-456226409)
                    val accent = (composer.k(ThemeDefaults.LocalColors) as ThemeColors).accent
                    composer.p(false)
                    // The heading reads accent under its own key -456226409 and also passes
                    // B1.m.s0.
                    F2_2.b("Stream Info", null, accent, h5.a.y(14), null, B1.m.s0, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 199686, 0, 131026)
                    val setupState = state as e0_2
                    // title and description are read from state on every pass. Edits are sent only
                    // to viewModel::setTitle and viewModel::setDescription, so the shown values
                    // change when state does.
                    val title = (setupState.value as BroadcastSetupState).title
                    composer.U(-1120101597)
                    val viewModel = data as BroadcastSetupViewModel
                    // The two callbacks are cached separately, each with its own composer.h check
                    // on the same viewModel, so both are rebuilt when the view model instance
                    // changes.
                    val titleChanged = composer.h(viewModel)
                    var onTitleChange = composer.L()
                    if (titleChanged || onTitleChange === empty) {
                        onTitleChange = viewModel::setTitle
                        composer.e0(onTitleChange)
                    }
                    composer.p(false)
                    val titleLabel = BroadcastSetupComposables.titleLabel
                    val titlePlaceholder = BroadcastSetupComposables.titlePlaceholder
                    val fieldColors = onAction as s2_2
                    R0_2.a(title, onTitleChange as Function1<*, *>, fillMaxWidth, false, false, null, titleLabel, titlePlaceholder, null, null, null, null, null, false, null, null,
                        null, true, 0, 0, null, null, fieldColors, composer, 14156160, 12582912, 0, 4063032)
                    val description = (setupState.value as BroadcastSetupState).description
                    composer.U(-1120091799)
                    val descriptionChanged = composer.h(viewModel)
                    var onDescriptionChange = composer.L()
                    if (descriptionChanged || onDescriptionChange === empty) {
                        onDescriptionChange = viewModel::setDescription
                        composer.e0(onDescriptionChange)
                    }
                    composer.p(false)
                    // Compared with the title field, the description field passes no placeholder
                    // and passes false, 4, 2 where the title passes true, 0, 0.
                    R0_2.a(description, onDescriptionChange as Function1<*, *>, fillMaxWidth, false, false, null, BroadcastSetupComposables.descriptionLabel, null, null, null, null, null, null,
                        false, null, null, null, false, 4, 2, null, null, fieldColors, composer, 1573248, 905969664, 0,
                        3407800)
                    composer.p(true)
                }
            }
            // Kind 7 draws a "no category" entry, then one entry per category in the
            // BroadcastSetupState held by onAction. state holds menuExpanded, which every entry's
            // callback captures.
            7 -> {
                val composer = p1 as C0.p_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val noCategoryText = BroadcastSetupComposables.noCategoryText
                    composer.U(1810726462)
                    val viewModel = data as BroadcastSetupViewModel
                    val viewModelChanged = composer.h(viewModel)
                    var onNoCategoryClick = composer.L()
                    // menuExpanded is captured when a callback is built but is not part of either
                    // change check. A new e0_2 in state therefore does not by itself replace a
                    // cached callback.
                    val menuExpanded = state as e0_2
                    if (viewModelChanged || onNoCategoryClick === empty) {
                        onNoCategoryClick = CallbackLambda(viewModel, 7, menuExpanded)
                        composer.e0(onNoCategoryClick)
                    }
                    composer.p(false)
                    y0.k_2.b(noCategoryText, onNoCategoryClick as Function0<*>, null, null, null, false, null, null, null, composer, 6)
                    // categories is re-read on every pass and produces one entry per element.
                    // Duplicate elements give duplicate entries, and an empty list leaves only the
                    // "no category" entry.
                    for (category in ((onAction as e0_2).value as BroadcastSetupState).categories) {
                        // For every element, label is built through K0.g_2.b with the fixed key
                        // 1399166807 around a new CategoryLabelLambda(category, 0).
                        val label = K0.g_2.b(1399166807, CategoryLabelLambda(category, 0), composer)
                        composer.U(1979209506)
                        // Each entry's SelectionLambda is checked against viewModel and its own
                        // category, so a change to one category rebuilds only that entry's
                        // callback.
                        val invalid = composer.h(viewModel) or composer.f(category)
                        var onCategoryClick = composer.L()
                        if (invalid || onCategoryClick === empty) {
                            onCategoryClick = SelectionLambda(viewModel, category, menuExpanded, 3)
                            composer.e0(onCategoryClick)
                        }
                        composer.p(false)
                        y0.k_2.b(label, onCategoryClick as Function0<*>, null, null, null, false, null, null, null, composer, 6)
                    }
                }
            }
            // Kinds 8 to 11 delegate to helpers, each receiving p0 unchanged along with the cast
            // composer and flags.
            8 -> return actionRow(p0, p1 as C0.p_2, (p2 as Number).toInt())
            9 -> return securityItem(p0, p1 as C0.p_2, (p2 as Number).toInt())
            10 -> return mapChipRow(p0, p1 as C0.p_2, (p2 as Number).toInt())
            11 -> return listChipRow(p0, p1 as C0.p_2, (p2 as Number).toInt())
            else -> {
                // This is the profile card for any other kind. Unlike the numbered kinds it has no
                // skip test and never reads p2, so its body is drawn on every call.
                val composer = p1 as C0.p_2
                val horizontal = 16f
                // horizontal (16f) is used both for the card's side arguments to
                // androidx.compose.foundation.layout.a.m and for the corner argument n0.e_2.a, so
                // changing it changes both.
                val card = d4.q_2.j(androidx.compose.foundation.layout.a.m(modifier, horizontal, 80f, horizontal, 0.0f, 8)
                    .m(androidx.compose.foundation.layout.c_2.a), n0.e_2.a(horizontal))
                // colors comes from state, not from the ThemeDefaults.LocalColors lookup the
                // numbered kinds use, so the card draws with whatever ThemeColors the creator
                // passed in.
                val colors = state as ThemeColors
                val background = androidx.compose.foundation.a.b(card, colors.surface, V0.L_2.a_2)
                composer.U(-473056644)
                val remembered = composer.L()
                // A new interaction source is made through android.gov.nist.core.a.b only when
                // composer.L() returns empty. Otherwise the returned value is reused, and no input
                // is change-checked here.
                val interactionSource = (if (remembered === empty) android.gov.nist.core.a.b(composer) else remembered) as f0.k_2
                var onCardClick = b1.F_2.k(-473053929, composer, false)
                // The card's tap handler captures nothing, so it is built only when the read value
                // is empty and needs no change check. Tapping the card invokes NoOpLambda(13).
                if (onCardClick === empty) {
                    onCardClick = NoOpLambda(13)
                    composer.e0(onCardClick)
                }
                composer.p(false)
                val clickable = androidx.compose.foundation.a.e(background, interactionSource, null, false, null, onCardClick as Function0<*>, 28)
                // sectionSpacing (20f) serves as the card's inner padding and as the gap after the
                // header and after the stats.
                val sectionSpacing = 20f
                val padded = androidx.compose.foundation.layout.a.j(clickable, sectionSpacing)
                val columnPolicy = g0.t_2.a(g0.k_2.c, O0.b_2.z0, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = O0.a.d(composer, padded)
                val constructor = n1.j_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                C0.d_2.V(composer, n1.j_2.f, columnPolicy)
                C0.d_2.V(composer, n1.j_2.e, columnLocals)
                val setHash = n1.j_2.g
                if (composer.O || composer.L() != columnHash) {
                    S6.a.p(columnHash, composer, columnHash, setHash)
                }
                C0.d_2.V(composer, n1.j_2.d, columnModifier)
                val user = data as UserProfile?
                if (user != null) {
                    composer.U(-1285658349)
                    ProfileMenuKt.ProfileHeader(user, composer, 0)
                    g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, sectionSpacing))
                    ProfileMenuKt.ProfileStats(user.stats, composer, 0)
                    g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, sectionSpacing))
                    d1_2.e(null, 0.0f, colors.divider, composer, 0, 3)
                    g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, horizontal))
                    val profileIcon = v0.h_2.j()
                    // Each menu callback wraps the same onMenuAction with its own MenuActionLambda
                    // number: 5 for View Profile, 6 for Shop, 7 for Settings and 8 for Log Out.
                    // Each is cached under its own key, so all four are rebuilt when onMenuAction
                    // changes.
                    composer.U(1066920219)
                    val onMenuAction = onAction as Function1<*, *>
                    val profileChanged = composer.f(onMenuAction)
                    var onProfileClick = composer.L()
                    if (profileChanged || onProfileClick === empty) {
                        onProfileClick = MenuActionLambda(5, onMenuAction)
                        composer.e0(onProfileClick)
                    }
                    composer.p(false)
                    ProfileMenuKt.MenuItem(profileIcon, "View Profile", onProfileClick as Function0<*>, null, composer, 48, 8)
                    val shopIcon = v0.f_2.l()
                    composer.U(1066925240)
                    val shopChanged = composer.f(onMenuAction)
                    var onShopClick = composer.L()
                    if (shopChanged || onShopClick === empty) {
                        onShopClick = MenuActionLambda(6, onMenuAction)
                        composer.e0(onShopClick)
                    }
                    composer.p(false)
                    ProfileMenuKt.MenuItem(shopIcon, "Shop", onShopClick as Function0<*>, null, composer, 48, 8)
                    val settingsIcon = v0.b_2.a()
                    composer.U(1066930172)
                    val settingsChanged = composer.f(onMenuAction)
                    var onSettingsClick = composer.L()
                    if (settingsChanged || onSettingsClick === empty) {
                        onSettingsClick = MenuActionLambda(7, onMenuAction)
                        composer.e0(onSettingsClick)
                    }
                    composer.p(false)
                    ProfileMenuKt.MenuItem(settingsIcon, "Settings", onSettingsClick as Function0<*>, null, composer, 48, 8)
                    val dividerSpacing = 8f
                    g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, dividerSpacing))
                    d1_2.e(null, 0.0f, colors.divider, composer, 0, 3)
                    g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, dividerSpacing))
                    // The logout vector named "AutoMirrored.Filled.Logout" is built on first use
                    // and stored in the static field ha.e_2.h. Later calls, from any instance,
                    // reuse it while that field is non-null.
                    var logoutIcon = ha.e_2.h
                    if (logoutIcon == null) {
                        val iconBuilder = b1.e_2("AutoMirrored.Filled.Logout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                            true, 96)
                        val defaultFillType = b1.H_2.a
                        val fill = T_2(V0.u_2.b)
                        val path = K8.o_2(1)
                        path.m(17.0f, 7.0f)
                        path.l(-1.41f, 1.41f)
                        path.k(18.17f, 11.0f)
                        path.i(8.0f)
                        path.r(2.0f)
                        path.j(10.17f)
                        path.l(-2.58f, 2.58f)
                        path.k(17.0f, 17.0f)
                        path.l(5.0f, -5.0f)
                        path.e()
                        path.m(4.0f, 5.0f)
                        path.j(8.0f)
                        path.q(3.0f)
                        path.i(4.0f)
                        path.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.r(14.0f)
                        path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.j(8.0f)
                        path.r(-2.0f)
                        path.i(4.0f)
                        path.q(5.0f)
                        path.e()
                        // The path commands must all be recorded before path.a is handed to
                        // b1.e_2.a, and iconBuilder.b() runs only after that.
                        b1.e_2.a(iconBuilder, path.a, 0, fill)
                        logoutIcon = iconBuilder.b()
                        ha.e_2.h = logoutIcon
                    }
                    composer.U(1066941782)
                    val logoutChanged = composer.f(onMenuAction)
                    var onLogoutClick = composer.L()
                    if (logoutChanged || onLogoutClick === empty) {
                        onLogoutClick = MenuActionLambda(8, onMenuAction)
                        composer.e0(onLogoutClick)
                    }
                    composer.p(false)
                    // Log Out is the only entry given a colour, V0.u_2(colors.error), and it
                    // passes 0 as its last argument where the others pass 8.
                    ProfileMenuKt.MenuItem(logoutIcon, "Log Out", onLogoutClick as Function0<*>, V0.u_2(colors.error), composer, 48, 0)
                    composer.p(false)
                } else {
                    composer.U(-1284483821)
                    val textSize = h5.a.y(16)
                    F2_2.b("Not signed in", null, colors.textPrimary, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3078, 0, 131058)
                    composer.p(false)
                }
                // This composer.p(true) follows the column started before the user check and runs
                // for both the signed-in and the signed-out body.
                composer.p(true)
            }
        }
        return Unit
    }

    /**
     * Draws kind 5 with the same error, empty or list choice as kinds 3 and 4. It reads
     * ForumThreadListState from state and a CategoryViewModel from data, and its empty notice adds
     * a second line under the title.
     */
    private fun threadsContent(boxScope: Any?, composer: C0.p_2, flags: Int): Any? {
        if ((flags and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            val threadState = state as e0_2
            val error = (threadState.value as ForumThreadListState).error
            val empty = C0.l_2.a
            val centerHorizontally = O0.b_2.A0
            val center = O0.b_2.r0
            val viewModel = data as CategoryViewModel
            val modifier = O0.n_2.c
            // The same precedence holds: the error view appears only when there are no threads,
            // and an empty list that is still loading falls to the list branch.
            if (error != null && (threadState.value as ForumThreadListState).threads.isEmpty()) {
                composer.U(487179610)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val boxPolicy = g0.p_2.e(center, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = O0.a.d(composer, fillMaxSize)
                val constructor = n1.j_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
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
                val columnPolicy = g0.t_2.a(g0.k_2.c, centerHorizontally, composer, 48)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = O0.a.d(composer, modifier)
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                C0.d_2.V(composer, setMeasurePolicy, columnPolicy)
                C0.d_2.V(composer, setLocals, columnLocals)
                if (composer.O || composer.L() != columnHash) {
                    S6.a.p(columnHash, composer, columnHash, setHash)
                }
                C0.d_2.V(composer, setModifier, columnModifier)
                val message = (threadState.value as ForumThreadListState).error!!
                composer.U(-428448447)
                val textColor = (composer.k(ThemeDefaults.LocalColors) as ThemeColors).textPrimary
                composer.p(false)
                F2_2.b(message, null, textColor, h5.a.y(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3072, 0, 131058)
                g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8f))
                composer.U(-2040803862)
                val viewModelChanged = composer.h(viewModel)
                var retry = composer.L()
                if (viewModelChanged || retry === empty) {
                    // Retrying calls viewModel.loadThreads through a bound reference, rebuilt only
                    // when composer.h reports a new viewModel or the read value is empty.
                    retry = viewModel::loadThreads
                    composer.e0(retry)
                }
                composer.p(false)
                d1_2.h(retry as Function0<*>, null, false, null, null, null, null, null, null, ThreadComposables.retryButtonContent, composer, 805306368, 510)
                kotlin.reflect.jvm.internal.impl.builtins.a.m(composer, true, true, false)
            } else if ((threadState.value as ForumThreadListState).threads.isEmpty() && !(threadState.value as ForumThreadListState).isLoading) {
                composer.U(487635558)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val boxPolicy = g0.p_2.e(center, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = O0.a.d(composer, fillMaxSize)
                val constructor = n1.j_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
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
                val columnPolicy = g0.t_2.a(g0.k_2.c, centerHorizontally, composer, 48)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = O0.a.d(composer, modifier)
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                C0.d_2.V(composer, setMeasurePolicy, columnPolicy)
                C0.d_2.V(composer, setLocals, columnLocals)
                if (composer.O || composer.L() != columnHash) {
                    S6.a.p(columnHash, composer, columnHash, setHash)
                }
                C0.d_2.V(composer, setModifier, columnModifier)
                // Built once, then cached in the shared icon field.
                var topicIcon = v0.q_2.b
                if (topicIcon == null) {
                    val iconBuilder = b1.e_2("Filled.Topic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = b1.H_2.a
                    val fill = T_2(V0.u_2.b)
                    val path = K8.o_2(1)
                    path.m(20.0f, 6.0f)
                    path.j(-8.0f)
                    path.l(-2.0f, -2.0f)
                    path.i(4.0f)
                    path.f(2.9f, 4.0f, 2.01f, 4.9f, 2.01f, 6.0f)
                    path.k(2.0f, 18.0f)
                    path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.j(16.0f)
                    path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.q(8.0f)
                    path.f(22.0f, 6.9f, 21.1f, 6.0f, 20.0f, 6.0f)
                    path.e()
                    path.m(14.0f, 16.0f)
                    path.i(6.0f)
                    path.r(-2.0f)
                    path.j(8.0f)
                    path.q(16.0f)
                    path.e()
                    path.m(18.0f, 12.0f)
                    path.i(6.0f)
                    path.r(-2.0f)
                    path.j(12.0f)
                    path.q(12.0f)
                    path.e()
                    b1.e_2.a(iconBuilder, path.a, 0, fill)
                    topicIcon = iconBuilder.b()
                    v0.q_2.b = topicIcon
                }
                composer.U(433286851)
                val colorsLocal = ThemeDefaults.LocalColors
                val iconTint = (composer.k(colorsLocal) as ThemeColors).textSecondary
                composer.p(false)
                z0_2.b(topicIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 48f), iconTint, composer, 432, 0)
                g0.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8f))
                composer.U(-428448447)
                val titleColor = (composer.k(colorsLocal) as ThemeColors).textPrimary
                composer.p(false)
                val titleSize = h5.a.y(16)
                F2_2.b("No threads yet", null, titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3078, 0, 131058)
                // The subtitle "Start the conversation!" reads textSecondary under its usual key
                // and uses size 14, below the size-16 title.
                composer.U(433286851)
                val subtitleColor = (composer.k(colorsLocal) as ThemeColors).textSecondary
                composer.p(false)
                F2_2.b("Start the conversation!", null, subtitleColor, h5.a.y(14), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3078, 0, 131058)
                kotlin.reflect.jvm.internal.impl.builtins.a.m(composer, true, true, false)
            } else {
                composer.U(488197154)
                val spacing = 16f
                val contentPadding = g0.e0_2(spacing, spacing, spacing, spacing)
                val arrangement = g0.k_2.g(12f)
                composer.U(847036373)
                val stateChanged = composer.f(threadState)
                val onThreadClick = onAction as Function1<*, *>
                // All three inputs are checked, and LazyItemsLambda receives them as (threadState,
                // onThreadClick, viewModel, 10).
                val invalid = stateChanged or composer.f(onThreadClick) or composer.h(viewModel)
                var content = composer.L()
                if (invalid || content === empty) {
                    content = LazyItemsLambda(threadState, onThreadClick, viewModel, 10)
                    composer.e0(content)
                }
                composer.p(false)
                S5.b_2.h(null, null, contentPadding, false, arrangement, null, null, false, content as Function1<*, *>, composer, 24960, 235)
                composer.p(false)
            }
        }
        return Unit
    }

    /**
     * Draws kind 8, a list backed by a FeedViewModel from data with 8f item spacing. It checks
     * state, then viewModel through composer.h, then onItemClick, and builds
     * LazyItemsLambda(listState, viewModel, onItemClick, 12).
     */
    private fun actionRow(boxScope: Any?, composer: C0.p_2, flags: Int): Any? {
        if ((flags and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            val spacing = 16f
            val contentPadding = g0.e0_2(spacing, spacing, spacing, spacing)
            val arrangement = g0.k_2.g(8f)
            composer.U(1938640741)
            val listState = state as e0_2
            val stateChanged = composer.f(listState)
            val viewModel = data as FeedViewModel
            val viewModelChanged = stateChanged or composer.h(viewModel)
            val onItemClick = onAction as Function1<*, *>
            val invalid = viewModelChanged or composer.f(onItemClick)
            var content = composer.L()
            // The helpers have no local empty, so they compare with C0.l_2.a directly, the same
            // value invoke stores in empty.
            if (invalid || content === C0.l_2.a) {
                content = LazyItemsLambda(listState, viewModel, onItemClick, 12)
                composer.e0(content)
            }
            composer.p(false)
            S5.b_2.h(null, null, contentPadding, false, arrangement, null, null, false, content as Function1<*, *>, composer, 24960, 235)
        }
        return Unit
    }

    /**
     * Draws kind 9, the "Security" section. On each pass it constructs a new
     * SecuritySectionContent from the three slots and hands it to K0.g_2.b with the fixed key
     * -242171407.
     */
    private fun securityItem(itemScope: Any?, composer: C0.p_2, flags: Int): Any? {
        if ((flags and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            val showPasswordDialog = onAction as e0_2
            // In this kind, data holds the Function0 named onDarkModeChange, onAction the e0_2
            // named showPasswordDialog, and state the e0_2 named securityState.
            val onDarkModeChange = data as Function0<*>
            val securityState = state as e0_2
            SettingsScreenKt.SettingsSection(
                "Security",
                K0.g_2.b(-242171407, SecuritySectionContent(onDarkModeChange, securityState, showPasswordDialog, 4), composer),
                composer,
                54
            )
        }
        return Unit
    }

    /**
     * Draws kind 10: one CountChip per entry of the Map in state, in the map's iteration order. An
     * entry is marked selected when its key equals the String? in data.
     */
    private fun mapChipRow(flowScope: Any?, composer: C0.p_2, flags: Int): Any? {
        if ((flags and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            val counts = state as Map<*, *>
            // Keys must be Strings and values Numbers, or the casts throw. toInt() truncates, so
            // 2.9 shows as 2, and a Long above Int.MAX_VALUE wraps. An empty map draws nothing.
            for (crop in counts.entries) {
                val sym = crop.key as String
                val count = (crop.value as Number).toInt()
                // sym is a non-null String, so a null data matches no key and no chip is selected.
                val isSelected = sym == data as String?
                composer.U(-1724973883)
                val onSelect = onAction as Function1<*, *>
                // Each chip's CallbackLambda(onSelect, 21, sym) is checked against onSelect and
                // its own key, so a change to one key rebuilds only that chip's callback.
                val invalid = composer.f(onSelect) or composer.f(sym)
                var onClick = composer.L()
                if (invalid || onClick === C0.l_2.a) {
                    onClick = CallbackLambda(onSelect, 21, sym)
                    composer.e0(onClick)
                }
                composer.p(false)
                ChipsKt.CountChip(sym, count, isSelected, onClick as Function0<*>, composer, 0)
            }
        }
        return Unit
    }

    /**
     * Draws kind 11: one ReactionChip per element of ReactionEmojis.all, selecting the element
     * equal to data. Each ReactionToggleLambda captures the emoji, the current selection, onToggle
     * from onAction and onDone from state.
     */
    private fun listChipRow(flowScope: Any?, composer: C0.p_2, flags: Int): Any? {
        if ((flags and 0x11) == 16 && composer.C()) {
            composer.P()
        } else {
            for (emoji in ReactionEmojis.all) {
                val current = data as String?
                val isSelected = emoji == current
                composer.U(239009177)
                // current is part of every chip's check because each toggle captures it. A new
                // selection therefore rebuilds all chips' callbacks, not only the two whose
                // isSelected flips.
                val emojiChanged = composer.f(emoji) or composer.f(current)
                val onToggle = onAction as Function1<*, *>
                val toggleChanged = emojiChanged or composer.f(onToggle)
                val onDone = state as Function0<*>
                val invalid = toggleChanged or composer.f(onDone)
                var onClick = composer.L()
                if (invalid || onClick === C0.l_2.a) {
                    onClick = ReactionToggleLambda(emoji, current, onToggle, onDone)
                    composer.e0(onClick)
                }
                composer.p(false)
                // ReactionChip takes its arguments as 0, composer, onClick, emoji, isSelected.
                // CountChip instead takes the composer near the end.
                ChipsKt.ReactionChip(0, composer, onClick as Function0<*>, emoji, isSelected)
            }
        }
        return Unit
    }
}
