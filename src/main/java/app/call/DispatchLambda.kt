/*
 * Runs one of several single-argument callbacks chosen by an integer kind. Each case casts the
 * argument p1 and the captured target to the types it expects. It then handles a screen-capture
 * result, builds or describes serialization descriptors, matches typing users, adds route rows to
 * a lazy list, draws a glow, extracts an OTP, or updates view-model state. Cases that compute a
 * value return it early; the others fall through to the final return of Unit. The file-level
 * suppressions allow access to library-internal types such as PluginGeneratedSerialDescriptor and
 * TripleSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.call

import app.chat.ChatViewModel
import app.chat.TypingUserInfo
import app.chat.UnpinMessageLambda
import app.home.FeedTab as DownloadEvent
import app.home.HomeViewModel
import app.brivivia.CheckoutParams
import app.brivivia.PinnedMessage
import app.brivivia.ManeuverData
import app.brivivia.PlaylistSummary
import app.brivivia.RouteData
import app.brivivia.RouteLegData
import app.directions.ManeuverRow
import app.playlist.PlaylistsViewModel
import app.plus.PlusViewModel
import app.stream.UserTyping
import coil.disk.DiskLruCache

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer

import java.io.IOException

/**
 * Several single-argument lambdas merged into one class; [kind] selects which
 * body runs and [target] is the value the lambda captured.
 */
@OptIn(InternalSerializationApi::class)
class DispatchLambda(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val result = p1 as ActivityResult
                // Screen sharing starts only for an OK result that carries a non-null Intent; a
                // cancelled or empty result does nothing.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        val viewModel = target as CallViewModel
                        viewModel.viewModelScope.launch {
                            viewModel.screenShareJob(data)
                        }
                    }
                }
            }
            1 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor)
                // Describes a polymorphic value as a String "type" element plus a contextual
                // "value" element whose serial name embeds the base class's simple name; for
                // example, base class Shape gives "kotlinx.serialization.Polymorphic<Shape>".
                builder.element("value", buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + (target as PolymorphicSerializer<*>).baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL
                ))
                return Unit
            }
            2 -> {
                val message = p1 as PinnedMessage
                val viewModel = target as ChatViewModel
                // The message id is read before launching, so the coroutine works only with that
                // id.
                val id = message.id
                viewModel.viewModelScope.launch {
                    UnpinMessageLambda(viewModel, id)()
                }
            }
            3 -> {
                val userInfo = p1 as TypingUserInfo
                val target = target as UserTyping
                // A predicate that is true when the typing entry has the same userId as the
                // captured user.
                return userInfo.userId == target.userId
            }
            4 -> {
                val index = p1 as Int
                val target = target as SerialDescriptor
                // Formats one element as "name: serialName"; for example, element 0 named "id" of
                // type String gives "id: kotlin.String".
                return target.getElementName(index) + ": " + target.getElementDescriptor(index).serialName
            }
            5 -> {
                // Adds no elements, so the resulting descriptor has an empty element list.
                p1 as ClassSerialDescriptorBuilder
                return Unit
            }
            6 -> {
                val index = p1 as Int
                val target = target as PluginGeneratedSerialDescriptor
                // Uses the same "name: serialName" format as case 4, for a plugin-generated
                // descriptor.
                return target.getElementName(index) + ": " + target.getElementDescriptor(index).serialName
            }
            7 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val target = target as TripleSerializer<*, *, *>
                // Declares the elements in order first, second, third, each taking the descriptor
                // of the matching element serializer.
                builder.element("first", (target.privateField("aSerializer") as KSerializer<*>).descriptor)
                builder.element("second", (target.privateField("bSerializer") as KSerializer<*>).descriptor)
                builder.element("third", (target.privateField("cSerializer") as KSerializer<*>).descriptor)
                return Unit
            }
            8 -> {
                p1 as Context
                // An AndroidView factory: the Context is ignored and the captured view is returned.
                return target as View
            }
            9 -> {
                val summary = p1 as PlaylistSummary
                val viewModel = target as PlaylistsViewModel
                // Loads the detail of the tapped playlist by its id in the view-model scope.
                val id = summary.id
                viewModel.viewModelScope.launch {
                    viewModel.loadPlaylistDetail(id)
                }
            }
            10 -> {
                val scope = p1 as LazyListScope
                val maneuvers = (target as RouteData).legs
                // Adds one items block per leg, in list order, with a row per maneuver.
                for (maneuver in maneuvers) {
                    val items = (maneuver as RouteLegData).maneuvers
                    scope.items(items) { item ->
                        ManeuverRow(item as ManeuverData)
                    }
                }
            }
            11 -> {
                val params = p1 as CheckoutParams
                val viewModel = target as PlusViewModel
                // Called directly, not inside a coroutine launched here.
                viewModel.purchase(params)
            }
            12 -> {
                val density = p1 as DrawScope
                with(density) {
                    // Two glow layers: (spread in px, alpha)
                    val positions = listOf(
                        Pair(8.dp.toPx() * 2.0f, 0.05f),
                        Pair(8.dp.toPx(), 0.1f)
                    )
                    val baseColor = target as Color
                    // Layers are drawn in list order, so the wider, fainter one sits underneath.
                    // At density 2, 8.dp is 16 px: the outer layer uses x = 32 and alpha 0.05, and
                    // the inner uses x = 16 and alpha 0.1.
                    val iterator = positions.iterator()
                    while (iterator.hasNext()) {
                        val pos = iterator.next()
                        val x = (pos.first as Number).toFloat()
                        val y = (pos.second as Number).toFloat()
                        val barColor = baseColor.copy(alpha = y)
                        // Each layer extends x pixels beyond every edge of the draw area, and its
                        // corner radius grows by x; at density 2 with x = 32, the radius is 24 +
                        // 32 = 56 px.
                        val start = Offset(-x, -x)
                        val end = Size(size.width + x * 2.0f, size.height + x * 2.0f)
                        val barCornerRadius = 12.dp.toPx() + x
                        drawRoundRect(barColor, start, end, CornerRadius(barCornerRadius, barCornerRadius))
                    }
                }
            }
            13 -> {
                val fieldValue = p1 as String
                val sb = StringBuilder()
                // Keeps only digits and then the first six of them; for example, "12-34 5678"
                // gives "123456". Input with no digits yields "", and the callback is still
                // invoked.
                for (i in 0 until fieldValue.length) {
                    val ch = fieldValue[i]
                    if (Character.isDigit(ch)) {
                        sb.append(ch)
                    }
                }
                val otpString = sb.toString().take(6)
                val otpCallback = target as (String) -> Unit
                otpCallback.invoke(otpString)
            }
            14 -> {
                val throwable = p1 as IOException
                // coil's disk cache: a failed journal write marks the journal for rebuilding.
                val target = target as DiskLruCache
                DiskLruCache::class.java.getDeclaredField("hasJournalErrors").apply { isAccessible = true }.setBoolean(target, true)
            }
            15 -> {
                val event = p1 as DownloadEvent
                val viewModel = target as HomeViewModel
                // A tab equal to the active one is ignored, so repeating the same tab never clears
                // and reloads twice. The state is reset before the page counter, and
                // loading starts only after both.
                if (event != viewModel.state.value.activeTab) {
                    viewModel.state.value = viewModel.state.value.copy(
                        posts = emptyList(),
                        activeTab = event
                    )
                    viewModel.page = 1
                    // Loading begins after the tab and page are reset.
                    viewModel.loadInitial()
                }
            }
            else -> {
                p1 as KeyboardActionScope
                val focusManager = target as FocusManager
                // On a keyboard action, focus is cleared from the current field.
                focusManager.clearFocus()
            }
        }
        // The else branch covers every kind outside 0 to 15; it and the cases without their own
        // return end here with Unit.
        return Unit
    }
}

/**
 * Reads a library class's private field. Cases 7 and 14 are library lambdas that read or write
 * their own class's private state; compiled here, outside that class, they go through reflection.
 */
private fun Any.privateField(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
