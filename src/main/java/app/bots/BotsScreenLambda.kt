/*
 * Routes many small screen callbacks through one class. The kind given at construction selects
 * what invoke does with its single argument and with the shared state holder. Four kinds fill a
 * lazy column: the bots screen, a shop list, a moderation list and a home list. Each reads the
 * current list from state, passes a count and key, content-type and row lambdas to addItems, and
 * then appends a footer. Most other kinds are setters that cast the argument to a String, Boolean
 * or WebView and store it in state, so an argument of the wrong type throws. invoke returns Unit
 * for every kind except 1.
 */
package app.bots

import android.webkit.WebView
import app.chat.IndexedListLambda
import app.chat.StreamSectionContent
import app.content.ContentTypeLambda
import app.dispatch.ItemDispatchLambda
import app.game.StateDisposable
import app.groups.LambdaDispatcher
import app.home.HomeSections
import app.home.HomeState
import app.indexing.IndexedItemLambda
import app.items.ItemKeyLambda
import app.lazylist.LazyColumnScope
import app.listing.KeyedItemLambda
import app.media.PlayerView
import app.moderation.ui.ModerationSections
import app.moderation.ui.ModerationState
import app.persistent.ComposableLambda
import app.runtime.AnimatedState
import app.runtime.DisposableEffectScope
import app.runtime.StateValue
import app.selectors.KeySelectorLambda
import app.shop.ShopSections
import app.shop.ShopState

class BotsScreenLambda(val state: StateValue<Any?>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Builds the bots screen in a fixed order: webhooks header, webhook rows or an empty
            // message, bots header, bot rows or an empty message, and a bottom spacer.
            0 -> run {
                val scope = arg as LazyColumnScope
                LazyColumnScope.addItem(scope, BotsSectionItems.webhooksHeader)
                // The StateValue is read through its AnimatedState type. Each access casts the
                // current value to BotsState again.
                val botsState: AnimatedState<Any?> = state
                // The empty message appears only when the list is empty and not loading. If
                // webhooks is empty and isLoadingWebhooks is true, the else branch calls addItems
                // with size 0, so nothing appears between the two headers.
                if ((botsState.value as BotsState).webhooks.isEmpty() && !(botsState.value as BotsState).isLoadingWebhooks) {
                    LazyColumnScope.addItem(scope, BotsSectionItems.noWebhooks)
                } else {
                    val webhooks = (botsState.value as BotsState).webhooks
                    // The key, content-type and row lambdas all capture the same webhooks list,
                    // and size is read from it as well. Index i therefore resolves to the same
                    // element in each lambda.
                    val keySelector = ItemKeyLambda(11)
                    val size = webhooks.size
                    val itemKey = ItemDispatchLambda(keySelector, 12, webhooks)
                    val contentType = IndexedListLambda(webhooks, 5)
                    val itemContent = NavArgumentNullableBuilder(webhooks, 0)
                    scope.addItems(size, itemKey, contentType, ComposableLambda(true, -632812321, itemContent))
                }
                LazyColumnScope.addItem(scope, BotsSectionItems.botsHeader)
                // Bots follow the same rule as webhooks, using isLoadingBots.
                if ((botsState.value as BotsState).bots.isEmpty() && !(botsState.value as BotsState).isLoadingBots) {
                    LazyColumnScope.addItem(scope, BotsSectionItems.noBots)
                } else {
                    val bots = (botsState.value as BotsState).bots
                    val keySelector = ItemKeyLambda(12)
                    val size = bots.size
                    val itemKey = ItemDispatchLambda(keySelector, 13, bots)
                    val contentType = IndexedListLambda(bots, 6)
                    val itemContent = NavArgumentNullableBuilder(bots, 1)
                    scope.addItems(size, itemKey, contentType, ComposableLambda(true, -632812321, itemContent))
                }
                LazyColumnScope.addItem(scope, BotsSectionItems.bottomSpacer)
            }

            1 -> {
                arg as DisposableEffectScope
                // This is the only kind that returns a value: a disposable built over the shared
                // state. The scope argument is only type-checked.
                return StateDisposable(state, 0)
            }

            2 -> run {
                state.value = arg as WebView
            }

            3 -> run {
                state.value = arg as String
            }

            4 -> run {
                state.value = arg as String
            }

            5 -> run {
                state.value = arg as String
            }

            6 -> run {
                state.value = arg as String
            }

            7 -> run {
                state.value = arg as String
            }

            8 -> run {
                state.value = arg as String
            }

            9 -> run {
                state.value = arg as String
            }

            10 -> run {
                state.value = arg as String
            }

            11 -> run {
                state.value = arg as String
            }

            12 -> run {
                state.value = arg as String
            }

            13 -> run {
                // Each map value must be a Boolean, or the cast inside all throws.
                val results = arg as Map<*, *>
                // true only when every result is true (or there are none)
                state.value = results.values.all { it as Boolean }
            }

            14 -> run {
                state.value = arg as String
            }

            15 -> run {
                state.value = arg as String
            }

            16 -> run {
                state.value = arg as String
            }

            17 -> run {
                val scope = arg as LazyColumnScope
                // The list is read once when the column is built, and its size sets the row count
                // passed to addItems.
                val items = (state.value as ShopState).items
                val keySelector = LambdaDispatcher(14)
                val size = items.size
                val itemKey = IndexedItemLambda(keySelector, 14, items)
                val contentType = ContentTypeLambda(items, 3)
                val itemContent = NavArgumentNullableBuilder(items, 5)
                scope.addItems(size, itemKey, contentType, ComposableLambda(true, -632812321, itemContent))
                LazyColumnScope.addItem(scope, ShopSections.footer)
            }

            18 -> run {
                val scope = arg as LazyColumnScope
                // The moderation list begins with a header item built from the shared state,
                // placed before the rows and the footer.
                val header = StreamSectionContent(state, 17)
                LazyColumnScope.addItem(scope, ComposableLambda(true, -565918206, header))
                val items = (state.value as ModerationState).items
                val keySelector = LambdaDispatcher(17)
                val size = items.size
                val itemKey = IndexedItemLambda(keySelector, 16, items)
                val contentType = ContentTypeLambda(items, 6)
                val itemContent = NavArgumentNullableBuilder(items, 6)
                scope.addItems(size, itemKey, contentType, ComposableLambda(true, -632812321, itemContent))
                LazyColumnScope.addItem(scope, ModerationSections.footer)
            }

            19 -> run {
                state.value = arg as Boolean
            }

            20 -> run {
                state.value = arg as Boolean
            }

            21 -> run {
                state.value = arg as String
            }

            22 -> run {
                val playerView = arg as PlayerView
                // The state is read at call time and must hold a Boolean, or the cast throws. True
                // selects resize mode 4, and false selects 0.
                playerView.setResizeMode(if (state.value as Boolean) 4 else 0)
            }

            23 -> run {
                state.value = arg as String
            }

            24 -> run {
                state.value = arg as String
            }

            else -> run {
                // Any kind above 24, and any negative kind, builds the home list: its rows
                // followed by the home footer.
                val scope = arg as LazyColumnScope
                val items = (state.value as HomeState).items
                val keySelector = KeySelectorLambda(22)
                val size = items.size
                val itemKey = KeyedItemLambda(keySelector, 6, items)
                val contentType = ContentTypeLambda(items, 16)
                val itemContent = NavArgumentNullableBuilder(items, 7)
                scope.addItems(size, itemKey, contentType, ComposableLambda(true, -632812321, itemContent))
                LazyColumnScope.addItem(scope, HomeSections.footer)
            }
        }
        // Every branch except kind 1 ends here and returns Unit.
        return Unit
    }
}
