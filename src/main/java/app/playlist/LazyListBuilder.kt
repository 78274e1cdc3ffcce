/*
 * Fills a LazyListScope with one items block over the same list, and the variant chooses which
 * key, content-type and row-content helpers are built. Each branch hands scope.items the list
 * size, that key, the content type and the row content wrapped in a composable lambda instance.
 * Only variant 0 adds a footer after the rows, and only variant 2 gives no key.
 */
package app.playlist

import app.chat.ItemContentLambda
import app.chat.ItemTypeLambda
import app.chat2.CaseDispatchFunction
import app.directions.hint.IndexReader
import app.groups.LambdaDispatcher
import app.home.IndexedItemMapper
import app.lists.KeySelector
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function1

class LazyListBuilder(private val items: List<Any?>, private val content: (Any?) -> Unit, private val variant: Int) : Function1<LazyListScope, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope): Any? {
        when (variant) {
            0 -> {
                val keySource = LambdaDispatcher(11)
                val size = items.size
                // Compose needs keys that are unique across the list, so items that map to the
                // same key would make the list throw.
                val key = IndexedItemMapper(keySource, 9, items)
                val contentType = ItemTypeLambda(items, 29)
                val itemContent = ItemContentLambda(items, content, 7)
                // The cast gives the lambda instance the composable item-content type that
                // scope.items takes; content is passed through to the row helper.
                scope.items(size, key, contentType, composableLambdaInstance(-632812321, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit)
                // Because it is added after the rows, the footer stays last and appears once even
                // when items is empty.
                scope.item(content = PlaylistComposables.listFooterItem)
            }
            1 -> {
                val keySource = LambdaDispatcher(13)
                val size = items.size
                val key = IndexedItemMapper(keySource, 13, items)
                val contentType = CaseDispatchFunction(items, 2)
                val itemContent = ItemContentLambda(items, content, 8)
                scope.items(size, key, contentType, composableLambdaInstance(-632812321, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit)
            }
            2 -> {
                val size = items.size
                val contentType = CaseDispatchFunction(items, 5)
                val itemContent = ItemContentLambda(items, content, 9)
                // Without a key, Compose ties row state to position, so state follows the index
                // rather than the element when items shift.
                scope.items(size, null, contentType, composableLambdaInstance(-1091073711, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit)
            }
            3 -> {
                // Branches 3, 4 and the fallback build keys from a KeySelector read through
                // IndexReader, unlike the LambdaDispatcher and IndexedItemMapper pair in branches
                // 0 and 1.
                val keySource = KeySelector(21)
                val size = items.size
                val key = IndexReader(keySource, 3, items)
                val contentType = CaseDispatchFunction(items, 15)
                val itemContent = ItemContentLambda(items, content, 13)
                scope.items(size, key, contentType, composableLambdaInstance(-632812321, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit)
            }
            4 -> {
                val keySource = KeySelector(20)
                val size = items.size
                val key = IndexReader(keySource, 1, items)
                val contentType = CaseDispatchFunction(items, 13)
                val itemContent = ItemContentLambda(items, content, 11)
                scope.items(size, key, contentType, composableLambdaInstance(-632812321, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit)
            }
            else -> {
                val keySource = KeySelector(19)
                val size = items.size
                val key = IndexReader(keySource, 2, items)
                val contentType = CaseDispatchFunction(items, 14)
                val itemContent = ItemContentLambda(items, content, 12)
                scope.items(size, key, contentType, composableLambdaInstance(-632812321, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit)
            }
        }
        return Unit
    }
}
