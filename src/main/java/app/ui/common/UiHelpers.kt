/*
 * Gathers unrelated helpers for the UI layer: Compose screens and widgets for a WebView-hosted
 * game and a topic post list, bordered and counted text fields, back handling and item pinning,
 * plus utilities for HTTP cache headers, serializer lookup, bitmap conversion, channels, streams,
 * logging and bounds checks. The game path starts at ScoreScreen, which hosts HtmlContent and a
 * ScoreBoard of press/release cards. HtmlContent hands its WebView back through onLoad, and card
 * presses then turn into keydown/keyup events via sendKeyDownEvent and sendKeyUpEvent. Page script
 * reports score and game over through a JavaScript bridge into the view model. The top-level icon
 * fields are shared lazy caches filled by their getters.
 */
package app.ui.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.BackEventCompat
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.roundToIntRect
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brivivia.mapi.models.User
import io.ktor.websocket.Frame
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.roundToInt
import kotlin.reflect.KType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import apptheme.LocalAppColors
import backhandling.BackProgressCallback
import dimensions.dimensionToPx
import effects.GlowSurface
import enumsupport.EntryList
import extras.rightArrowIcon
import app.feed.TopicFeedViewModel
import feed.TopicPostItem
import futures.FutureListener
import futures.FutureWaiter
import futures.PendingFuture
import grabba.GrabbaViewModel
import http.CacheControl
import http.Headers
import httputil.toNonNegativeInt
import imagesize.Scale
import imagesize.Size
import imaging.computeSizeMultiplier
import owner.R
import owner.TreeOwner
import pinning.PinnableItem
import pinning.PinnedItemList
import app.profile2.User2
import app.scroll.ScrollCaptureCandidate
import scrolling.ScrollHelper
import serialcache.InterfaceSerializer
import serialcache.SerializerCaches
import serialhelpers.compiledSerializerOrNull
import serialhelpers.parameterSerializers
import serialhelpers.parametrizedSerializerOrNull
import serialsupport.ListLikeSerializer
import serialsupport.MapLikeSerializer
import serialsupport.NullableWrapperSerializer
import serialsupport.isInterfaceClass
import serialsupport.kclassOf
import statestore.StateHolder
import tokens.accentColor
import tokens.backgroundColor
import tokens.disabledTextColor
import tokens.dropIcon
import tokens.errorColor
import tokens.highlightColor
import tokens.leftArrowIcon
import tokens.primaryTextColor
import tokens.surfaceColor

/**
 * Abstract contract that subclasses fill in: three Boolean-returning cas operations over
 * PendingFuture nodes, two callbacks on FutureWaiter slots, and an alias resolver that maps a
 * string plus nullable alternatives to a list of strings.
 */
public abstract class UiHelpers {

    public abstract fun casNext(node: PendingFuture, cmp: FutureListener?, `val`: FutureListener?): Boolean

    abstract fun onGraphEdgeAdded(slot: FutureWaiter, oldValue: FutureWaiter)

    abstract fun onGraphThreadAttached(slot: FutureWaiter, newThread: Thread)

    abstract fun casItem(q: PendingFuture, cmp: Any?, `val`: Any?): Boolean

    abstract fun casHead(cmp: PendingFuture, `val`: FutureWaiter?, pr: FutureWaiter?): Boolean

    abstract fun  resolveAliases(input: String, alternatives: List<String?>): List<String>

}

/**
 * Volatile, so a write from one thread is seen by reads on other threads; it is null until
 * something assigns it.
 */
@Volatile
var sharedInstance: SharedInstance? = null
const val defaultState: Int = 0
const val defaultMask: Int = 0
const val defaultFlags: Int = 0
/**
 * Lazy icon caches that stay null until the matching getter first builds the vector; editIcon
 * stores its result in cachedEditIcon.
 */
var cachedEditIcon: ImageVector? = null
var cachedCloseIcon: ImageVector? = null
var cachedSearchIcon: ImageVector? = null

// Walks up the view parents and returns the first owner stored as a view tag.
fun View.findViewTreeOwner(): TreeOwner? {
    // The walk starts with this view itself and climbs while each parent is a View, so the nearest
    // tagged ancestor wins and the walk ends at the top of the view hierarchy.
    return generateSequence(this) { it.parent as? View }
        .mapNotNull { it.getTag(R.id.view_tree_owner) as? TreeOwner }
        .firstOrNull()
}

/**
 * Builds a 24x24 dp filled glyph with a black, non-zero fill on first access and stores it in
 * cachedEditIcon, so every later read returns the same ImageVector instance.
 */
val editIcon: ImageVector
    get() {
        return cachedEditIcon ?: ImageVector.Builder(
            name = "Filled.Edit",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // First closed subpath, a slanted quadrilateral: from (3, 17.25) down to (3, 21),
                // right by 3.75 to (6.75, 21), up to (17.81, 9.94), then back by 3.75 on both axes
                // to (14.06, 6.19) and closed.
                moveTo(3.0f, 17.25f)
                verticalLineTo(21.0f)
                horizontalLineToRelative(3.75f)
                lineTo(17.81f, 9.94f)
                lineToRelative(-3.75f, -3.75f)
                lineTo(3.0f, 17.25f)
                close()
                // Second closed subpath, a small shape with rounded corners near the top right,
                // traced from (20.71, 7.04) with relative moves and curves.
                moveTo(20.71f, 7.04f)
                curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                lineToRelative(-2.34f, -2.34f)
                curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                lineToRelative(-1.83f, 1.83f)
                lineToRelative(3.75f, 3.75f)
                lineToRelative(1.83f, -1.83f)
                close()
            }
        }.build().also { cachedEditIcon = it }
    }

fun KSerializer<*>.nullableSerializer(): KSerializer<*> {
    // Wraps only when the descriptor is not already nullable, so a second call does not add a
    // second wrapper and an already nullable serializer comes back unchanged.
    if (!descriptor.isNullable) return NullableWrapperSerializer(this)
    return this
}

fun parseCacheControl(headers: Headers): CacheControl {
        var noCache = false
        var noStore = false
        // A value of -1 marks a numeric directive that is absent.
        var maxAgeSeconds = -1
        var sMaxAgeSeconds = -1
        var isPrivate = false
        var isPublic = false
        var mustRevalidate = false
        var maxStaleSeconds = -1
        var minFreshSeconds = -1
        var onlyIfCached = false
        var noTransform = false
        var immutable = false

        var canUseHeaderValue = true
        var headerValue: String? = null

        for (i in 0 until headers.size) {
            val name = headers.name(i)
            val value = headers.value(i)

            when {
                name.equals("Cache-Control", ignoreCase = true) -> {
                    if (headerValue != null) {
                        // Multiple cache-control headers means we can't use the raw value.
                        canUseHeaderValue = false
                    } else {
                        headerValue = value
                    }
                }
                name.equals("Pragma", ignoreCase = true) -> {
                    canUseHeaderValue = false
                }
                else -> continue
            }

            // Reads the value as a list of directives separated by ',' or ';', each optionally
            // followed by =parameter.
            var pos = 0
            while (pos < value.length) {
                val tokenStart = pos
                // The directive name ends at '=', ',' or ';'.
                while (pos < value.length && value[pos] !in "=,;") {
                    pos++
                }
                val directive = value.substring(tokenStart, pos).trim()

                val parameter: String?
                if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
                    pos++ // Consume ',' or ';' (if necessary).
                    parameter = null
                } else {
                    pos++ // Consume '='.
                    while (pos < value.length && (value[pos] == ' ' || value[pos] == '\t')) {
                        pos++
                    }
                    // A quoted parameter may hold ',' or ';' without ending the directive, because
                    // only the closing quote ends it.
                    if (pos < value.length && value[pos] == '\"') {
                        // Quoted string.
                        pos++ // Consume '"' open quote.
                        val parameterStart = pos
                        // With no closing quote, the rest of the value becomes the parameter.
                        pos = value.indexOf('"', parameterStart)
                        if (pos == -1) {
                            pos = value.length
                        }
                        parameter = value.substring(parameterStart, pos)
                        // After the closing quote, pos points at the separator that follows. The
                        // next pass reads an empty directive name there and consumes the
                        // separator, so private="a,b", max-age=5 still reaches max-age.
                        pos++ // Consume '"' close quote (if necessary).
                    } else {
                        // Unquoted string.
                        val parameterStart = pos
                        // An unquoted parameter ends at ',' or ';' but not at '='. The separator
                        // is left in place for the next pass, which reads an empty name and skips
                        // past it.
                        while (pos < value.length && value[pos] !in ",;") {
                            pos++
                        }
                        parameter = value.substring(parameterStart, pos).trim()
                    }
                }

                when {
                    directive.equals("no-cache", ignoreCase = true) -> noCache = true
                    directive.equals("no-store", ignoreCase = true) -> noStore = true
                    directive.equals(
                        "max-age",
                        ignoreCase = true,
                    ) -> maxAgeSeconds = toNonNegativeInt(-1, parameter)
                    directive.equals(
                        "s-maxage",
                        ignoreCase = true,
                    ) -> sMaxAgeSeconds = toNonNegativeInt(-1, parameter)
                    directive.equals("private", ignoreCase = true) -> isPrivate = true
                    directive.equals("public", ignoreCase = true) -> isPublic = true
                    directive.equals("must-revalidate", ignoreCase = true) -> mustRevalidate = true
                    directive.equals(
                        "max-stale",
                        ignoreCase = true,
                    ) -> maxStaleSeconds = toNonNegativeInt(Int.MAX_VALUE, parameter)
                    directive.equals(
                        "min-fresh",
                        ignoreCase = true,
                    ) -> minFreshSeconds = toNonNegativeInt(-1, parameter)
                    directive.equals("only-if-cached", ignoreCase = true) -> onlyIfCached = true
                    directive.equals("no-transform", ignoreCase = true) -> noTransform = true
                    directive.equals("immutable", ignoreCase = true) -> immutable = true
                }
            }
        }

        // Arguments are positional, so their order must match the CacheControl constructor.
        return CacheControl(
            noCache,
            noStore,
            maxAgeSeconds,
            sMaxAgeSeconds,
            isPrivate,
            isPublic,
            mustRevalidate,
            maxStaleSeconds,
            minFreshSeconds,
            onlyIfCached,
            noTransform,
            immutable,
            if (canUseHeaderValue) headerValue else null,
        )
    }

// Maps Android key codes to DOM keyCode values and dispatches a keyup event in the page.
fun sendKeyUpEvent(view: WebView, keyCode: Int) {
    // Only A, D, S and three D-pad directions are mapped; any other key code returns before the
    // page is touched.
    val jsKeyCode = when (keyCode) {
        KeyEvent.KEYCODE_A -> 65
        KeyEvent.KEYCODE_D -> 68
        KeyEvent.KEYCODE_S -> 83
        KeyEvent.KEYCODE_DPAD_DOWN -> 40  // Down arrow
        KeyEvent.KEYCODE_DPAD_LEFT -> 37  // Left arrow
        KeyEvent.KEYCODE_DPAD_RIGHT -> 39  // Right arrow
        else -> return
    }

    // evaluateJavascript runs asynchronously in the page and the null callback discards the
    // result. The event is dispatched on document with bubbles set and carries both keyCode and
    // which; for example, DPAD_LEFT arrives as 37.
    view.evaluateJavascript(
        """
		(function() {
		    var event = new KeyboardEvent('keyup', {
		        keyCode: $jsKeyCode,
		        which: $jsKeyCode,
		        bubbles: true
		    });
		    document.dispatchEvent(event);
		})();
		""".trimIndent(),
        null,
    )
}

@Composable
public fun rememberStateHolder(): StateHolder {
    // StateHolder.Saver lets the holder survive configuration changes and saved-state restore.
    val holder = rememberSaveable(saver = StateHolder.Saver) {
        StateHolder()
    }
    // Reassigned on every composition, so the holder always points at the registry that is current
    // at this position.
    holder.parentRegistry = LocalSaveableStateRegistry.current
    return holder
}

/**
 * Merges ScrollHelper entries looked up by name. Without lockScreen, null names give null and a
 * single name returns the map entry directly, which is null if the name is absent. Several names
 * build a fresh ScrollHelper that receives each lookup in order, absent names passed as null. With
 * lockScreen, the lookups are added into it and it is returned. An empty array returns lockScreen
 * as it is, which is null when none was passed.
 */
fun collectItems(
    lockScreen: ScrollHelper?,
    value: Array<String>?,
    handler: Map<String, ScrollHelper>,
): ScrollHelper? {
    if (lockScreen == null) {
        if (value == null) return null
        if (value.size == 1) return handler[value[0]]
        if (value.size > 1) {
            val combined = ScrollHelper()
            for (tagName in value) {
                combined.add(handler[tagName])
            }
            return combined
        }
    } else {
        if (value != null && value.size == 1) {
            lockScreen.add(handler[value[0]])
            return lockScreen
        }
        if (value != null && value.size > 1) {
            for (tagName in value) {
                lockScreen.add(handler[tagName])
            }
        }
    }
    return lockScreen
}

// Maps Android key codes to DOM keyCode values and dispatches a keydown event in the page.
fun sendKeyDownEvent(view: WebView, keyCode: Int) {
    // Same mapping as sendKeyUpEvent; the two tables must stay in step so that every keydown the
    // page receives has a matching keyup.
    val jsKeyCode = when (keyCode) {
        KeyEvent.KEYCODE_A -> 65
        KeyEvent.KEYCODE_D -> 68
        KeyEvent.KEYCODE_S -> 83
        KeyEvent.KEYCODE_DPAD_DOWN -> 40  // Down arrow
        KeyEvent.KEYCODE_DPAD_LEFT -> 37  // Left arrow
        KeyEvent.KEYCODE_DPAD_RIGHT -> 39  // Right arrow
        else -> return
    }

    // The script differs from the keyup version only in the event type string.
    view.evaluateJavascript(
        """
		(function() {
		    var event = new KeyboardEvent('keydown', {
		        keyCode: $jsKeyCode,
		        which: $jsKeyCode,
		        bubbles: true
		    });
		    document.dispatchEvent(event);
		})();
		""".trimIndent(),
        null,
    )
}

/**
 * Resolves a serializer for a KType. It first checks caches keyed by class, and by argument types
 * for generic classes, kept separately for nullable and non-nullable types, then builds one.
 * Without type arguments it tries the compiled serializer, then the module's contextual one, then
 * an InterfaceSerializer for interfaces. With arguments, every argument is resolved first and the
 * call returns null if any fails. A nullable type gets the nullable wrapper at the end.
 */
fun createSerializerForType(
    module: SerializersModule,
    type: KType,
    shouldUseNullable: Boolean,
): KSerializer<*>? {
    val rootClass = kclassOf(type)
    val isMarkedNullable = type.isMarkedNullable
    // A star projection has no type, so requireNotNull throws IllegalArgumentException; for
    // example, List<*> is rejected instead of resolved.
    val typeArguments = type.arguments.map {
        requireNotNull(it.type) {
            "Star projections in type arguments are not allowed, but had ${it.type}"
        }
    }

    // Look the serializer up in the caches first.
    val cachedSerializer: KSerializer<*>? = if (typeArguments.isEmpty()) {
        if (isInterfaceClass(rootClass)) {
            module.getContextual(rootClass)
        }
        if (!isMarkedNullable) {
            SerializerCaches.serializers.get(rootClass)
        } else {
            SerializerCaches.nullableSerializers.get(rootClass)
        }
    } else {
        // Parametrized caches return a Result; getOrNull turns a failure into a cache miss, so the
        // lookup falls through to building a serializer.
        val result = if (!isMarkedNullable) {
            SerializerCaches.parametrized.get(rootClass, typeArguments)
        } else {
            SerializerCaches.nullableParametrized.get(rootClass, typeArguments)
        }
        result.getOrNull()
    }
    // Cache hits are returned as they are, without the nullability step at the end.
    if (cachedSerializer != null) return cachedSerializer

    val serializer: KSerializer<*>? = if (typeArguments.isEmpty()) {
        compiledSerializerOrNull(rootClass) ?: run {
            module.getContextual(rootClass)
                ?: if (isInterfaceClass(rootClass)) InterfaceSerializer(rootClass) else null
        }
    } else {
        // Argument serializers are built with the same module and shouldUseNullable; one
        // unresolved argument makes the whole type unresolved.
        val argSerializers = parameterSerializers(module, typeArguments, shouldUseNullable) ?: return null
        parametrizedSerializerOrNull(rootClass, argSerializers) { typeArguments[0].classifier }
            ?: if (isInterfaceClass(rootClass)) InterfaceSerializer(rootClass) else null
    }

    // Append the nullability marker if necessary.
    return if (serializer != null) {
        // Only a nullable KType gets the wrapper, and nullableSerializer leaves an already
        // nullable serializer alone.
        if (isMarkedNullable) serializer.nullableSerializer() else serializer
    } else {
        null
    }
}

// Sends without suspending when possible, otherwise blocks until the frame is sent.
fun handleWebSocketFrame(
    session: SendChannel<Frame>,
    frame: Frame,
) {
    // trySend fails when the channel buffer is full or the channel is closed. The fallback blocks
    // the calling thread in runBlocking until send completes, so a caller on the main thread waits
    // for as long as the channel stays full.
    if (session.trySend(frame).isFailure) {
        runBlocking {
            // runCatching absorbs any failure from send, such as a closed channel, so the frame is
            // dropped without an exception reaching the caller.
            runCatching { session.send(frame) }
        }
    }
}

/**
 * Depth-first walk of the semantics tree that reports vertically scrollable nodes as candidates.
 * Transparent, focused, disabled and zero-area nodes are skipped together with their subtrees. A
 * node with a ScrollBy action and a vertical range whose maxValue is above 0 is reported at depth
 * max + 1, and its subtree is searched by a recursive call at that depth. Any other node is opened
 * up and its children are pushed.
 */
fun collectFocusableNodes(
		parent: SemanticsNode,
		max: Int,
		onCandidate: (ScrollCaptureCandidate) -> Unit,
	) {
		// Used as a stack: children are appended at the end and removeAt(size - 1) pops the last
		// one, so later siblings are visited first.
		val queue = mutableVectorOf<SemanticsNode>()
		var children = parent.getChildren(false, false, false)

		// The outer loop only serves to push a node's children and resume popping; the function
		// returns once the stack is empty.
		outer@ while (true) {
			queue.addAll(queue.size, children)
			while (queue.isNotEmpty()) {
				val node = queue.removeAt(queue.size - 1)

				val layoutCoordinator = node.findCoordinatorToGetBounds()
				if (layoutCoordinator != null && layoutCoordinator.isTransparent()) {
					continue
				}

				val config = node.unmergedConfig
				if (config.contains(SemanticsProperties.Focused) || config.contains(SemanticsProperties.Disabled)) {
					continue
				}

				// A node whose first lookup returned null passes the transparency check and then
				// stops the whole walk here with IllegalStateException.
				val coordinator = node.findCoordinatorToGetBounds()
					?: error("Expected semantics node to have a coordinator.")

				val bounds = coordinator.boundsInWindow().roundToIntRect()
				// Empty or inverted rectangles, such as a width of 0 after rounding, are skipped.
				if (bounds.left >= bounds.right || bounds.top >= bounds.bottom) {
					continue
				}

				val scrollBy = config.getOrNull(SemanticsActions.ScrollBy)
				val scrollRange = config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
				// A node whose range maxValue is 0 has nothing to scroll and is treated as an
				// ordinary container.
				if (scrollBy != null && scrollRange != null && scrollRange.maxValue() > 0f) {
					val depth = max + 1
					onCandidate(ScrollCaptureCandidate(node, depth, bounds, coordinator))
					// Descendants of a scrollable node are handled only by this recursive call and
					// are not pushed onto the current stack; a scroller nested inside gets depth
					// max + 2, and so on.
					collectFocusableNodes(node, depth, onCandidate)
					continue
				}
				children = node.getChildren(false, false, false)
				continue@outer
			}
			return
		}
	}

/**
 * Game screen made of a header with a back button, a title and live score and combo from the view
 * model, the WebView game in the weighted middle, and three control cards below. The WebView
 * created inside HtmlContent comes back through onLoad into webView, so the cards can send key
 * events to it. The WebView is destroyed when this composable leaves composition.
 */
@Composable
fun ScoreScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: GrabbaViewModel = viewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    // Plain remembered state, not saved; until HtmlContent's factory runs it is null, and control
    // presses do nothing.
    val webView = remember { mutableStateOf<WebView?>(null) }
    DisposableEffect(Unit) {
        onDispose { webView.value?.destroy() }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor(), RectangleShape)
            .systemBarsPadding(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
            Text(
                text = "Grabba",
                color = primaryTextColor(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall,
            )
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    text = "Score: ${state.score}",
                    color = accentColor(),
                    style = MaterialTheme.typography.titleSmall,
                )
                // The combo line appears only at 2 and above; a combo of 1 shows nothing.
                if (state.combo > 1) {
                    Text(
                        text = "${state.combo}x Combo!",
                        color = highlightColor(),
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }
        Box(
            modifier = Modifier
                .weight(1.0f)
                .fillMaxWidth(),
        ) {
            // viewModel::updateScore fills the onError slot and viewModel::onGameOver fills
            // onClose, so page calls to GameBridge.updateScore and GameBridge.onGameOver reach
            // those view model methods.
            HtmlContent(
                state.gameUrl,
                { webView.value = it },
                viewModel::updateScore,
                viewModel::onGameOver,
                Modifier.fillMaxSize(),
            )
        }
        // Each press/release pair sends keydown on press and keyup on release for the same key:
        // left, down for the DROP card, and right.
        ScoreBoard(
            { webView.value?.let { sendKeyDownEvent(it, KeyEvent.KEYCODE_DPAD_LEFT) } },
            { webView.value?.let { sendKeyUpEvent(it, KeyEvent.KEYCODE_DPAD_LEFT) } },
            { webView.value?.let { sendKeyDownEvent(it, KeyEvent.KEYCODE_DPAD_DOWN) } },
            { webView.value?.let { sendKeyUpEvent(it, KeyEvent.KEYCODE_DPAD_DOWN) } },
            { webView.value?.let { sendKeyDownEvent(it, KeyEvent.KEYCODE_DPAD_RIGHT) } },
            { webView.value?.let { sendKeyUpEvent(it, KeyEvent.KEYCODE_DPAD_RIGHT) } },
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
        )
    }
}

/**
 * Creates a WebView in the AndroidView factory, enables JavaScript, exposes a bridge object named
 * GameBridge, reports the view through onLoad and then loads html as a URL. No update block is
 * given, so once the factory has run, later values of html or of the callbacks are not applied to
 * the existing view.
 */
@Composable
fun HtmlContent(
    html: String,
    onLoad: (WebView) -> Unit,
    onError: (Int, Int) -> Unit,
    onClose: (Int, Int, Int) -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current

    AndroidView(
        factory = { ctx ->
            WebView(ctx).apply {
                settings.javaScriptEnabled = true
                addJavascriptInterface(
                    object {
                        // Only methods annotated with @JavascriptInterface can be called from page
                        // script, and WebView calls them on a background thread rather than the
                        // main thread.
                        @JavascriptInterface
                        fun updateScore(score: Int, combo: Int) {
                            onError(score, combo)
                        }

                        @JavascriptInterface
                        fun onGameOver(score: Int, lines: Int, level: Int) {
                            onClose(score, lines, level)
                        }
                    },
                    "GameBridge",
                )
                // onLoad runs before loadUrl, so the caller holds the view before any page script
                // can call back.
                onLoad(this)
                loadUrl(html)
            }
        },
        modifier = modifier,
    )
}

/**
 * Makes each list item a pinnable container for its content. The PinnableItem lasts across
 * recompositions while value and item stay the same, and its index is refreshed on every pass.
 * When the enclosing container changes while the item holds pins, the old handle is released and
 * the new parent is pinned, so the pin follows the item.
 */
@Composable
public fun bindItem(
    value: Any?,
    index: Int,
    item: PinnedItemList,
    action: @Composable () -> Unit,
) {
    val pinnableItem = remember(value, item) { PinnableItem(value, item) }
    pinnableItem.index = index
    val parent = LocalPinnableContainer.current
    // Reads inside withoutReadObservation do not subscribe this composition, so comparing and
    // updating parent cannot trigger a recomposition by itself.
    Snapshot.withoutReadObservation {
        if (parent !== pinnableItem.parent) {
            pinnableItem.parent = parent
            if (pinnableItem.pinsCount > 0) {
                pinnableItem.pinnedHandle?.release()
                // With no enclosing container, parent is null and the handle becomes null.
                pinnableItem.pinnedHandle = parent?.pin()
            }
        }
    }
    // onDisposed runs when the item leaves composition, or when a change in value or item replaces
    // the PinnableItem.
    DisposableEffect(pinnableItem) {
        onDispose { pinnableItem.onDisposed() }
    }
    CompositionLocalProvider(LocalPinnableContainer provides pinnableItem, content = action)
}

fun createListSerializer(
    elementSerializer: KSerializer<*>,
): ListLikeSerializer {
   return ListLikeSerializer(elementSerializer, 0)
}

fun createMapSerializer(
    keySerializer: KSerializer<*>,
    valueSerializer: KSerializer<*>,
): MapLikeSerializer {
    return MapLikeSerializer(keySerializer, valueSerializer, 1)
}

/**
 * Bordered text field with an optional label, leading icon, trailing slot and error text. Focus
 * comes from its own interaction source. The border animates between error, primary and a faint
 * outline colour, and a translucent rounded fill is drawn while the field is focused or in error.
 * Error takes priority over focus in every colour choice, and the error text shows only when
 * isError is true and errorMessage is not null.
 */
@Composable
public fun TextFieldWithBorder(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    label: String? = null,
    placeholder: String,
    leadingIcon: ImageVector? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    errorMessage: String? = null,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    // The same source is passed to BasicTextField below; without it isFocused would never change.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    val borderColor by animateColorAsState(
        targetValue = when {
            isError -> LocalAppColors.current.error
            isFocused -> LocalAppColors.current.primary
            else -> LocalAppColors.current.outline.copy(alpha = 0.2f)
        },
        label = "borderColor",
    )
    val glowColor: Color? = when {
        isError -> LocalAppColors.current.error
        isFocused -> LocalAppColors.current.primary
        else -> null
    }
    val shape = RoundedCornerShape(12.dp)

    Column(modifier = modifier) {
        if (label != null) {
            Text(
                text = label,
                color = if (isError) LocalAppColors.current.error else LocalAppColors.current.textSecondary,
                style = MaterialTheme.typography.labelMedium,
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (glowColor != null) {
                        // Painted in the field's full bounds before the background and border that
                        // follow in the chain, with a 12.dp radius that matches the shape.
                        Modifier.drawBehind {
                            drawRoundRect(
                                color = glowColor.copy(alpha = 0.2f),
                                cornerRadius = CornerRadius(12.dp.toPx()),
                            )
                        }
                    } else {
                        Modifier
                    }
                )
                .background(surfaceColor(), shape)
                .border(1.5.dp, borderColor, shape)
                .padding(horizontal = 16.dp, vertical = 14.dp),
            enabled = enabled,
            textStyle = MaterialTheme.typography.bodyLarge.copy(
                color = if (enabled) primaryTextColor() else disabledTextColor(),
            ),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(accentColor()),
            decorationBox = { innerTextField ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The icon tint follows focus only, not the error state.
                    if (leadingIcon != null) {
                        Icon(
                            imageVector = leadingIcon,
                            contentDescription = null,
                            tint = if (isFocused) accentColor() else disabledTextColor(),
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    Box(modifier = Modifier.weight(1.0f)) {
                        // The placeholder shows only while value is empty and sits underneath the
                        // inner field in the Box.
                        if (value.isEmpty()) {
                            Text(text = placeholder, color = disabledTextColor())
                        }
                        innerTextField()
                    }
                    trailingIcon?.invoke()
                }
            },
        )

        if (isError && errorMessage != null) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = errorMessage,
                color = errorColor(),
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

/**
 * Field that refuses any edit whose result is longer than maxLength and keeps the previous value;
 * with maxLength 7, a paste that produces 8 characters is dropped entirely rather than cut short.
 * A live length counter below the field takes its colour from error first, then focus. The
 * keyboard type is only a hint to the input method and does not filter characters.
 */
@Composable
public fun  SimpleTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
	maxLength: Int = 7,
    isError: Boolean,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    BasicTextField(
        value = value,
        onValueChange = { newValue ->
            if (newValue.length <= maxLength) {
                onValueChange(newValue)
            }
        },
        modifier = modifier,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            Column {
                innerTextField()
                Text(
                    text = "${value.length}/$maxLength",
                    color = when {
                        isError -> LocalAppColors.current.error
                        isFocused -> LocalAppColors.current.primary
                        else -> LocalAppColors.current.textSecondary
                    },
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        },
    )
}

/**
 * Registers a back callback that receives the progress flow with the nearest
 * OnBackPressedDispatcher for as long as this is composed. The callback object is created once;
 * later compositions swap in the latest onBack lambda and coroutine scope, and changes to enabled
 * are pushed through LaunchedEffect.
 */
@Composable
public fun BackHandler(
    enabled: Boolean,
    onBack: suspend (Flow<BackEventCompat>) -> Unit,
) {
    // rememberUpdatedState yields the newest lambda on each composition, so the key below changes
    // whenever the caller passes a new one.
    val currentOnBack by rememberUpdatedState(onBack)
    val onBackScope = rememberCoroutineScope()
    val backCallback = remember {
        BackProgressCallback(enabled).apply {
            scope = onBackScope
            this.onBack = currentOnBack
        }
    }
    // A keyed remember reruns its block whenever currentOnBack or onBackScope changes, which makes
    // it an update hook during composition.
    remember(currentOnBack, onBackScope) {
        backCallback.onBack = currentOnBack
        backCallback.scope = onBackScope
    }
    LaunchedEffect(enabled) {
        backCallback.isEnabled = enabled
    }
    // Throws IllegalStateException when no dispatcher owner is provided above this point.
    val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    // addCallback with the lifecycle owner ties the callback to that lifecycle; onDispose removes
    // it, so a new owner or dispatcher registers it again.
    DisposableEffect(lifecycleOwner, backDispatcher) {
        backDispatcher.addCallback(lifecycleOwner, backCallback)
        onDispose { backCallback.remove() }
    }
}

/**
 * Shows the posts of one topic. It loads postId on first composition and whenever postId changes.
 * It shows a spinner during the first load, a message when there are no posts, and otherwise a
 * lazy list that asks for more once the end is visible. The title is userId when present,
 * otherwise postId.
 */
@Composable
public fun PostDetailScreen(
    postId: String,
    userId: String?,
    onPostClick: (String) -> Unit,
    onUserClick: (String) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: TopicFeedViewModel = viewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current

    LaunchedEffect(postId) {
        viewModel.loadTopic(postId)
    }

    val listState = rememberLazyListState()
    // Requests more posts once the last item becomes visible.
    LaunchedEffect(listState) {
        // snapshotFlow emits only when the last visible index changes. With 20 posts, reaching
        // index 19 calls loadMore once, and another call needs the index to change again. uiState
        // is read through its State inside collect, so the check uses the current post count.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { lastVisible ->
                if (lastVisible != null && lastVisible >= uiState.posts.size - 1) {
                    viewModel.loadMore()
                }
            }
    }

    Column(modifier = modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
            Text(
                text = userId ?: postId,
                color = LocalAppColors.current.textPrimary,
                style = MaterialTheme.typography.headlineSmall,
            )
        }

        // The spinner shows only while loading with no posts yet; later loads keep the list on
        // screen.
        if (uiState.isLoading && uiState.posts.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = LocalAppColors.current.primary)
            }
        } else if (uiState.posts.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = "No posts in this topic yet",
                    color = LocalAppColors.current.textSecondary,
                )
            }
        } else {
            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                items(uiState.posts) { post ->
                    TopicPostItem(post, context, onPostClick, onUserClick)
                }
            }
        }
    }
}

/**
 * Press-and-hold card. onPress fires when a finger goes down, and onRelease fires after
 * tryAwaitRelease returns, whether the pointer lifted or the gesture was cancelled. While it is
 * held, the glow uses the full colour and grows from 8.dp to 16.dp.
 */
@Composable
public fun ScoreCard(
    icon: ImageVector,
    label: String,
    color: Color,
    onPress: () -> Unit,
    onRelease: () -> Unit,
    modifier: Modifier,
) {
    var isPressed by remember { mutableStateOf(false) }

    GlowSurface(
        null,
        if (isPressed) color else color.copy(alpha = 0.3f),
        if (isPressed) 16.dp else 8.dp,
        20,
        false,
    ) {
        Column(
            modifier = modifier
                .pointerInput(onPress, onRelease) {
                    detectTapGestures(
                        onPress = {
                            isPressed = true
                            onPress()
                            tryAwaitRelease()
                            isPressed = false
                            onRelease()
                        },
                    )
                }
                .padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(imageVector = icon, contentDescription = label)
            Text(text = label, style = MaterialTheme.typography.labelSmall)
        }
    }
}

/**
 * Lays out three equal-width cards for left, drop and right with 12.dp gaps, and routes each
 * press/release pair to its card.
 */
@Composable
public fun ScoreBoard(
    onLeftPress: () -> Unit,
    onLeftRelease: () -> Unit,
    onDropPress: () -> Unit,
    onDropRelease: () -> Unit,
    onRightPress: () -> Unit,
    onRightRelease: () -> Unit,
    modifier: Modifier,
): Unit {
	Row(
		modifier = modifier,
		horizontalArrangement = Arrangement.SpaceEvenly,
		verticalAlignment = Alignment.CenterVertically,
	) {
		ScoreCard(
			leftArrowIcon,
			"LEFT",
			LocalAppColors.current.primary,
			onLeftPress,
			onLeftRelease,
			Modifier.weight(1.0f),
		)
		Spacer(modifier = Modifier.width(12.dp))
		ScoreCard(
			dropIcon,
			"DROP",
			LocalAppColors.current.secondary,
			onDropPress,
			onDropRelease,
			Modifier.weight(1.0f),
		)
		Spacer(modifier = Modifier.width(12.dp))
		ScoreCard(
			rightArrowIcon,
			"RIGHT",
			LocalAppColors.current.primary,
			onRightPress,
			onRightRelease,
			Modifier.weight(1.0f),
		)
	}
}

fun checkElementIndex(index: Int, list: List<*>) {
	val size = list.size
	// Valid indices run from 0 to size - 1; for 3 elements index 3 throws, and every index throws
	// for an empty list.
	if (index < 0 || index >= size) {
		throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
	}
}

/**
 * Checks a half-open range: indexTo may equal size, so (3, 3) on a 3-element list passes as an
 * empty range. Order is checked before bounds, so (5, 2) throws IllegalArgumentException even when
 * both are out of range.
 */
fun checkRangeBounds(list: List<*>, indexFrom: Int, indexTo: Int) {
	val size = list.size
	if (indexFrom > indexTo) {
		throw IllegalArgumentException("Indices are out of order. fromIndex ($indexFrom) is greater than toIndex ($indexTo).")
	}
	if (indexFrom < 0) {
		throw IndexOutOfBoundsException("fromIndex ($indexFrom) is less than 0.")
	}
	if (indexTo > size) {
		throw IndexOutOfBoundsException("toIndex ($indexTo) is more than than the list size ($size)")
	}
}

/**
 * postCount is parsed as a Long and anything unparsable becomes 0; toInt then keeps the low 32
 * bits. A missing name falls back to username and a missing bio to an empty string.
 */
fun User.toUserProfile(): User2 {
    return User2(
        id,
        (postCount.toLongOrNull() ?: 0L).toInt(),
        username,
        name ?: username,
        profilePicture,
        bio ?: "",
    )
}

/**
 * Animates a value from 0 to target, feeds each frame's delta into scrollBy within one scroll
 * session, and returns how far was actually consumed. previousValue advances only by what scrollBy
 * consumed, so after the content hits an edge each frame asks for the whole remaining gap. For
 * example, a target of 100 with only 60 available returns 60.
 */
suspend fun ScrollableState.animateScrollValue(
    target: Float,
    animationSpec: AnimationSpec<Float>,
): Float {
	var previousValue = 0f

	// A mutation with higher priority, such as a user drag, can cancel this scroll, and the
	// cancellation then ends this call.
	scroll(MutatePriority.Default) {
		AnimationState(0f).animateTo(target, animationSpec) {
			val delta = value - previousValue
			previousValue += scrollBy(delta)
		}
	}

	return previousValue
}

fun ReceiveChannel<*>.cancelChannel(cause: Throwable?) {
    // A cause that already is a CancellationException is reused; any other cause, or null, is
    // wrapped in a new one that carries it as the cause.
    cancel(cause as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed", cause))
}

/**
 * Converts a drawable to a bitmap of the requested size and config. A BitmapDrawable whose bitmap
 * already has the wanted config is returned directly when an inexact size is allowed, or when the
 * computed multiplier is exactly 1. Otherwise the drawable is drawn into a new bitmap sized by the
 * multiplier. A HARDWARE or null config becomes ARGB_8888, since a hardware bitmap cannot back a
 * Canvas.
 */
fun drawableToBitmap(
    drawable: Drawable,
    config: Bitmap.Config?,
    size: Size,
    scale: Scale,
    allowInexactSize: Boolean,
): Bitmap {
    // Return the underlying bitmap if the image is a bitmap and its size/config matches the request.
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        // A null or HARDWARE request is compared against the bitmap as ARGB_8888.
        val safeConfig = if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888
        if (bitmap.config == safeConfig) {
            if (allowInexactSize) {
                return bitmap
            }
            val multiplier = computeSizeMultiplier(
                bitmap.width,
                bitmap.height,
                if (size == Size.ORIGINAL) bitmap.width else dimensionToPx(size.width, scale),
                if (size == Size.ORIGINAL) bitmap.height else dimensionToPx(size.height, scale),
                scale,
            )
            // Exact double equality: any multiplier other than 1.0 falls through and redraws.
            if (multiplier == 1.0) {
                return bitmap
            }
        }
    }

    // Create a new bitmap and draw the drawable into it.
    val safeDrawable = drawable.mutate()
    // Non-positive intrinsic sizes, such as the -1 a colour drawable reports, fall back to 512.
    val intrinsicWidth = ((safeDrawable as? BitmapDrawable)?.bitmap?.width ?: safeDrawable.intrinsicWidth)
        .takeIf { it > 0 } ?: 512
    val intrinsicHeight = ((safeDrawable as? BitmapDrawable)?.bitmap?.height ?: safeDrawable.intrinsicHeight)
        .takeIf { it > 0 } ?: 512
    val scaleFactor = computeSizeMultiplier(
        intrinsicWidth,
        intrinsicHeight,
        if (size == Size.ORIGINAL) intrinsicWidth else dimensionToPx(size.width, scale),
        if (size == Size.ORIGINAL) intrinsicHeight else dimensionToPx(size.height, scale),
        scale,
    )
    // The scaled size is rounded to whole pixels; with a multiplier of 0.5, a 200x100 drawable
    // yields a 100x50 bitmap.
    val scaledWidth = (intrinsicWidth * scaleFactor).roundToInt()
    val scaledHeight = (scaleFactor * intrinsicHeight).roundToInt()

    val bitmap = Bitmap.createBitmap(
        scaledWidth,
        scaledHeight,
        if (config == null || config == Bitmap.Config.HARDWARE) {
            Bitmap.Config.ARGB_8888
        } else {
            config
        },
    )
    // The original bounds are saved and restored after drawing, so callers see the drawable's
    // bounds unchanged.
    val left = safeDrawable.bounds.left
    val top = safeDrawable.bounds.top
    val right = safeDrawable.bounds.right
    val bottom = safeDrawable.bounds.bottom
    safeDrawable.setBounds(0, 0, scaledWidth, scaledHeight)
    safeDrawable.draw(Canvas(bitmap))
    safeDrawable.setBounds(left, top, right, bottom)
    return bitmap
}

@Throws(IOException::class)
@Suppress("NOTHING_TO_INLINE")
inline fun InputStream.copyTo(out: OutputStream) {
    // Copies in 8192-byte chunks until read returns -1; neither stream is closed or flushed here.
    val buffer = ByteArray(8192)
    var read = read(buffer)
    while (read >= 0) {
        out.write(buffer, 0, read)
        read = read(buffer)
    }
}

fun logDebug(tag: String, format: String, arg: Any?) {
	val logTag = "TRuntime.$tag"
	// isLoggable defaults to INFO, so these debug lines appear only after the prefixed tag's level
	// has been lowered, for example with adb shell setprop log.tag.<tag> DEBUG. String.format runs
	// only when logging is enabled.
	if (Log.isLoggable(logTag, Log.DEBUG)) {
		Log.d(logTag, String.format(format, arg))
	}
}

fun loggerOf(tag: String, message: String, exception: Exception) {
	val logTag = "TRuntime.$tag"
	// ERROR passes the default level, so these are logged unless the prefixed tag's level has been
	// raised above ERROR.
	if (Log.isLoggable(logTag, Log.ERROR)) {
		Log.e(logTag, message, exception)
	}
}

// Cubic ease-in-out curve starting at 0: accelerates over the first half, decelerates over the second.
fun easeInOutCubic(time: Float, change: Float, duration: Float): Float {
	// Time is measured in half-durations. With duration 2, time 0.5 gives progress 0.5 and a
	// result of change / 16; time 1 gives change / 2; time 2 gives shifted 0 and a result of
	// change. A duration of 0 divides by zero and gives Infinity or NaN.
	val progress = time / (duration / 2.0f)
	val halfChange = change / 2.0f
	return if (progress < 1.0f) {
		// The added 0.0f is the start value, which stays fixed at 0.
		halfChange * progress * progress * progress + 0.0f
	} else {
		// Past the midpoint the curve mirrors the first half; shifted runs from -1 to 0, so the
		// result climbs from change / 2 to change, and it keeps rising beyond change when time
		// exceeds duration.
		val shifted = progress - 2.0f
		(shifted * shifted * shifted + 2.0f) * halfChange + 0.0f
	}
}

fun <E : Enum<E>> enumEntries(entries: Array<E>): EntryList<E> {
	// Generic over any enum type; the array goes straight to the EntryList constructor.
	return EntryList(entries)
}
