/*
 * Composes one of seven pieces of home and chat screen content, chosen by kind: a new-chat button,
 * two page chips, a search field, a starfield background, a column of game rows, a highlighted
 * label and a pair of feed filter chips. Each branch reads the composer from p1 and the change
 * flags from p2. payload and state are cast to whatever the branch expects, so the kind given at
 * construction must match the types supplied. Each branch that creates a click callback stores it
 * with rememberedValue and replaces it only when its inputs change, so recompositions keep handing
 * the same callback object to the child widgets.
 */
@file:OptIn(InternalComposeApi::class)

package app.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import app.actions.ItemClickAction
import app.constellation.FrameState
import app.constellation.Starfield
import app.chat2.GameItem
import app.hashing.HashUtils
import app.home.ChatLabelContent
import app.home.FeedFilter
import app.home.SearchUiState
import app.home.TabLabelContent
import app.layout.Arrangements
import app.layout.BoxMeasurePolicy
import app.material.ButtonHelper
import app.material.ChipHelper
import app.material.TextFieldHelper
import app.material.TextLabel
import app.node.ComposeNodeFactories
import app.pager.ChatUiModel
import app.pages.LabelLambda
import app.pages.PageClickAction
import app.persistent.ComposableLambdaFactory
import app.runtime.ComposeNodeSetter
import app.chat.RequestCallback
import app.sizing.ModifierCompanionHolder
import app.sizing.SizeModifiers
import app.tabs.TabClickAction
import app.theme.ColorMode
import app.theme.LocalThemeColors
import app.ui.AlignmentConstants
import app.ui.ModifierFactory
import app.widgets.GameRow
import kotlin.reflect.KFunction

/**
 * Composable content lambdas of the home and chat screens in their compiled form;
 * [kind] selects which one runs, [payload] and [state] are its captured values.
 */
class HomeScreenContent(
    val payload: Any?,
    val kind: Int,
    val state: Any?,
) : (Any, Any) -> Any {

    /**
     * The casts inside each branch throw ClassCastException when payload or state does not fit the
     * kind; the else branch handles every kind outside 0 to 5.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        when (kind) {
            0 -> {
                // New-chat button, shown only while the friends list is not empty
                val composer = p1 as Composer
                // As in every branch, content is built unless the p2 flags masked with 3 equal 2
                // while the composer is skipping, in which case the previous output is kept.
                if ((p2 as Number).toInt() and 3 != 2 || !composer.skipping) {
                    val newChatState = state as State<*>
                    val friends = (newChatState.value as NewChatUiStateLike).friends
                    // With no friends nothing is emitted at all, not even an empty group, so the
                    // button appears and disappears with the list.
                    if (friends.isNotEmpty()) {
                        composer.startReplaceableGroup(-1500798537)
                        val page = payload as PostPage
                        // changedInstance compares the page by identity, so only a new PostPage
                        // instance rebuilds the createChat reference; otherwise the remembered one
                        // is reused.
                        val changedNewChat = composer.changedInstance(page)
                        var onOpenNewChat = composer.rememberedValue()
                        if (changedNewChat || onOpenNewChat == Composer.Empty) {
                            onOpenNewChat = page::createChat
                            composer.updateRememberedValue(onOpenNewChat)
                        }
                        composer.endReplaceableGroup()
                        // The remembered value is a bound function reference; it is cast through
                        // KFunction to a no-argument function for the button's click parameter.
                        val onClick = (onOpenNewChat as KFunction<*>) as () -> Unit
                        composer.startReplaceableGroup(-456226409)
                        val tc = composer.consume(LocalThemeColors)
                        val accentPrimary = tc.accentPrimary
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(976874339)
                        val tc2 = composer.consume(LocalThemeColors)
                        val textPrimary = tc2.textPrimary
                        composer.endReplaceableGroup()
                        // The button content lambda is built from ContentSlot with the same
                        // newChatState that decided whether the button is shown.
                        ButtonHelper.invoke(
                            onClick, null, null, accentPrimary, textPrimary, null, null,
                            ComposableLambdaFactory.create(
                                1758717745,
                                ContentSlot(newChatState, 0),
                                composer,
                            ),
                            composer,
                            12582912, 102,
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Two category chips bound to the first and second page
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 != 2 || !composer.skipping) {
                    val model = payload as ChatUiModel
                    // The selection flag comes from model.count(): 0 selects the first chip here
                    // and 1 selects the second below; any other count leaves both unselected.
                    val channelsSelected = model.count() == 0
                    composer.startReplaceableGroup(-1113722614)
                    val onSelectCategory = state as RequestCallback
                    // The non-short-circuit or makes both changed checks run on every composition;
                    // each check reads and updates its own slot, so skipping one would misalign
                    // later slot reads.
                    val changedChannels = composer.changedInstance(onSelectCategory) or composer.changed(model)
                    var onChannelsClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (changedChannels || onChannelsClick == empty) {
                        // Built with index 0 here and 1 for the second chip, each time together
                        // with the same model and callback.
                        onChannelsClick = PageClickAction(0, model, onSelectCategory)
                        composer.updateRememberedValue(onChannelsClick)
                    }
                    composer.endReplaceableGroup()
                    ChipHelper.invoke(
                        channelsSelected, onChannelsClick as () -> Unit, null, false,
                        ComposableLambdaFactory.create(591412064, LabelLambda(model, 0), composer),
                        null, 0L, 0L, null, composer, 24576,
                    )
                    val messagesSelected = model.count() == 1
                    // This group key differs from the first chip's, so each chip's remembered
                    // action lives in its own slot.
                    composer.startReplaceableGroup(-1113713558)
                    val changedMessages = composer.changedInstance(onSelectCategory) or composer.changed(model)
                    var onMessagesClick = composer.rememberedValue()
                    if (changedMessages || onMessagesClick == empty) {
                        onMessagesClick = PageClickAction(1, model, onSelectCategory)
                        composer.updateRememberedValue(onMessagesClick)
                    }
                    composer.endReplaceableGroup()
                    ChipHelper.invoke(
                        messagesSelected, onMessagesClick as () -> Unit, null, false,
                        ComposableLambdaFactory.create(-567749495, LabelLambda(model, 1), composer),
                        null, 0L, 0L, null, composer, 24576,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Search field; enabled only while the query is not blank
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 != 2 || !composer.skipping) {
                    composer.startReplaceableGroup(-723799355)
                    val onQueryChanged = payload as Function1<Any, Unit>
                    // Only onQueryChanged keys the remembered action. headerState is captured when
                    // the action is created and is not compared again, so a different State
                    // instance passed later is not picked up until onQueryChanged also changes.
                    val changed = composer.changed(onQueryChanged)
                    var next = composer.rememberedValue()
                    val headerState = state as State<*>
                    if (changed || next == Composer.Empty) {
                        next = QueryAction(5, headerState, onQueryChanged)
                        composer.updateRememberedValue(next)
                    }
                    composer.endReplaceableGroup()
                    val query = headerState.value as String
                    // isBlank treats "" and whitespace such as "  " as empty, so both give false.
                    val searchActive = !query.isBlank()
                    // searchActive is passed as the third argument, and StreamSectionContent,
                    // built from the same headerState, supplies the composable slot.
                    TextFieldHelper.invoke(
                        next as () -> Unit, null, searchActive, null, null, null, null, null, null,
                        ComposableLambdaFactory.create(
                            -2069017680,
                            StreamSectionContent(headerState, 16),
                            composer,
                        ),
                        composer,
                        805306368, 506,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Background layer; stars are shown in the midnight color mode
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 != 2 || !composer.skipping) {
                    val midnight = ColorMode.MIDNIGHT
                    // Only ColorMode.MIDNIGHT shows stars; every other mode still composes the
                    // starfield, with showStars false.
                    val showStars = payload as ColorMode == midnight
                    val layerState = state as FrameState
                    // Both values are read on every composition of this branch and passed straight
                    // through to the starfield.
                    val starProgress = layerState.progress.value()
                    val twinkleFrame = layerState.frame.value()
                    Starfield.invoke(null, showStars, starProgress, twinkleFrame, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // Column with one row per game
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 != 2 || !composer.skipping) {
                    val resultsModifier = ModifierCompanionHolder.padding(SizeModifiers.base, 8f)
                    // The measure policy is obtained for top arrangement and top-start alignment,
                    // and the 8-unit padding modifier is materialized against the composer before
                    // the node exists.
                    val rowMeasurePolicy = BoxMeasurePolicy.of(
                        Arrangements.top, AlignmentConstants.topStart, composer, 0,
                    )
                    val stateChanged = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = ModifierFactory.materialize(composer, resultsModifier)
                    val rowFactory = ComposeNodeFactories.constructor
                    // The node is opened, created on first insertion or reused afterwards, and
                    // then given its measure policy, locals, key hash and modifier, in that order,
                    // before any child rows are composed into it.
                    composer.startReusableNode()
                    val inserting = composer.inserting
                    if (inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeFactories.setMeasurePolicy, rowMeasurePolicy)
                    ComposeNodeSetter.set(composer, ComposeNodeFactories.setDensity, currentCompositionLocalMap)
                    val setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    val inserting2 = composer.inserting
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value.
                    if (inserting2 || composer.rememberedValue() != stateChanged) {
                        HashUtils.updateHash(stateChanged, composer, stateChanged, setCompositeKeyHash)
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeFactories.setModifier, rowModifier)
                    composer.startReplaceableGroup(-686672454)
                    // Each game gets its own group with the same key, so rows are matched by
                    // position: inserting or removing an item at the front makes later rows
                    // recompose against their neighbours' slots. An empty list emits the container
                    // node with no rows.
                    for (indexedValue in payload as List<GameItem>) {
                        composer.startReplaceableGroup(-621497111)
                        val onOpenGame = state as Function1<Any, Unit>
                        // The click action is rebuilt when either the callback or the item
                        // changes, so each row's remembered action keeps pointing to its own item.
                        val changedGame = composer.changed(onOpenGame) or composer.changed(indexedValue)
                        var resultsGameClick = composer.rememberedValue()
                        if (changedGame || resultsGameClick == Composer.Empty) {
                            resultsGameClick = ItemClickAction(onOpenGame, 22, indexedValue)
                            composer.updateRememberedValue(resultsGameClick)
                        }
                        composer.endReplaceableGroup()
                        GameRow.invoke(indexedValue, resultsGameClick as () -> Unit, composer, 0)
                    }
                    composer.endReplaceableGroup()
                    // Closes the container node only after the outer row group has ended, keeping
                    // group and node nesting balanced.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // Label text, highlighted when it is the current one
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 != 2 || !composer.skipping) {
                    val item = payload as ChatLabelContent
                    val label = item.kind
                    val textColor: Long
                    // Highlighting uses reference identity: an object equal to the current one but
                    // a different instance gets the secondary color.
                    if (item === state as ChatLabelContent) {
                        // Each branch has its own outer group key, so switching between
                        // highlighted and plain replaces the group instead of reusing its slots.
                        composer.startReplaceableGroup(-1256048602)
                        composer.startReplaceableGroup(-456226409)
                        val tc = composer.consume(LocalThemeColors)
                        textColor = tc.accentPrimary
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1256003838)
                        composer.startReplaceableGroup(-428448447)
                        val tc2 = composer.consume(LocalThemeColors)
                        textColor = tc2.textSecondary
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                    }
                    TextLabel.invoke(
                        label, null, textColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Users / posts filter chips
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 != 2 || !composer.skipping) {
                    val tabSearchUiState = payload as SearchUiState
                    // The first chip is selected for FeedFilter.USERS and the second for
                    // FeedFilter.POSTS; any other selectedTab value leaves both unselected.
                    val mainSelected = tabSearchUiState.selectedTab == FeedFilter.USERS
                    composer.startReplaceableGroup(690595850)
                    val onMainClick = state as Function1<Any, Unit>
                    // Both chip actions are keyed only on onMainClick, not on tabSearchUiState, so
                    // a new search state alone keeps the remembered TabClickAction objects.
                    val changedMain = composer.changed(onMainClick)
                    var mainTabClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (changedMain || mainTabClick == empty) {
                        mainTabClick = TabClickAction(10, onMainClick)
                        composer.updateRememberedValue(mainTabClick)
                    }
                    composer.endReplaceableGroup()
                    ChipHelper.invoke(
                        mainSelected, mainTabClick as () -> Unit, null, false,
                        ComposableLambdaFactory.create(
                            -468698080,
                            TabLabelContent(tabSearchUiState, 0),
                            composer,
                        ),
                        null, 0L, 0L, null, composer, 24576,
                    )
                    val posts = FeedFilter.POSTS
                    val otherSelected = tabSearchUiState.selectedTab == posts
                    composer.startReplaceableGroup(690608458)
                    val changedOther = composer.changed(onMainClick)
                    var otherTabClick = composer.rememberedValue()
                    if (changedOther || otherTabClick == empty) {
                        // Uses the same callback as the first chip, with 11 in place of 10; each
                        // chip keeps its action in its own group slot.
                        otherTabClick = TabClickAction(11, onMainClick)
                        composer.updateRememberedValue(otherTabClick)
                    }
                    composer.endReplaceableGroup()
                    ChipHelper.invoke(
                        otherSelected, otherTabClick as () -> Unit, null, false,
                        ComposableLambdaFactory.create(
                            -1536281079,
                            TabLabelContent(tabSearchUiState, 1),
                            composer,
                        ),
                        null, 0L, 0L, null, composer, 24576,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
